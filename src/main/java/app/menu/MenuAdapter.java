package app.menu;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hlab.fabrevealmenu.view.FABRevealMenu;
import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.bralevex.world.video_status.R;

import java.io.File;
import java.util.List;

import app.helper.MenuStateListener;

import app.model.MenuItemModel;

/**
 * Adapter for menu rows. Every row is inflated from the same itemLayout, and the display settings
 * are fixed at construction.
 */
public class MenuAdapter extends RecyclerView.Adapter {

    public Typeface typeface;
    public List<MenuItemModel> items;
    public FABRevealMenu menu;
    public int itemLayout = 0;
    public int enabledColor;
    public int disabledColor;
    public boolean selectedRound;
    public boolean showTitle = false;
    public boolean showIcon = true;

    public MenuAdapter(FABRevealMenu menu, List<MenuItemModel> items,
                      int itemLayout, boolean selectedRound, int enabledColor, int disabledColor,
                      boolean showTitle, boolean showIcon, MenuStateListener l) {
        this.menu = menu;
        this.items = items;
        this.itemLayout = itemLayout;
        this.selectedRound = selectedRound;
        this.showTitle = showTitle;
        this.showIcon = showIcon;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }

    /**
     * Called when RecyclerView needs a new {@link MenuViewHolder} of the given type to represent
     * an item.
     * <p>
     * This new ViewHolder should be constructed with a new View that can represent the items
     * of the given type. You can either create a new View manually or inflate it from an XML
     * layout file.
     *
     * @param parent   The ViewGroup into which the new View will be added after it is bound to
     *                 an adapter position.
     * @param viewType The view type of the new View.
     * @return A new ViewHolder that holds a View of the given view type.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // itemLayout must contain view_parent, txt_title_menu_item and img_menu_item, because the
        // holder looks up all three.
        return new MenuViewHolder(LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false));
    }

    /**
     * Called by RecyclerView to display the data at the specified position. This method should
     * update the contents of the {@link RecyclerView.ViewHolder#itemView} to reflect the item at
     * the given position.
     *
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *               item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((MenuViewHolder) holder).item = items.get(position);
        ((MenuViewHolder) holder).parentLayout.setTag(((MenuViewHolder) holder).item.id);
        ((MenuViewHolder) holder).titleView.setText(((MenuViewHolder) holder).item.title);
        ((MenuViewHolder) holder).iconView.setImageDrawable(((MenuViewHolder) holder).item.icon);
        // Every bound row is set enabled, so a recycled view does not keep an enabled state from
        // an earlier row.
        MenuViewHolder vh = (MenuViewHolder) holder;
        vh.itemView.setEnabled(true);
        vh.titleView.setEnabled(true);
    }


    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * MenuViewHolder class representing a holder corresponding to a menu item in the menu.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RelativeLayout parentLayout;
        public TextView titleView;
        public ImageView iconView;
        public MenuItemModel item;

        public MenuViewHolder(View itemView) {
            super(itemView);
            parentLayout = itemView.findViewById(R.id.view_parent);
            titleView = itemView.findViewById(R.id.txt_title_menu_item);
            // The first matching state wins: enabled views use enabledColor and all others use
            // disabledColor. The colors are read here, when the holder is created, so later
            // changes to the adapter fields reach only new holders.
            ColorStateList textColorStateList = new ColorStateList(
                    new int[][]{
                            new int[]{android.R.attr.state_enabled}, // enabled
                            new int[]{-android.R.attr.state_enabled}, // disabled
                    },
                    new int[]{
                            enabledColor,
                            disabledColor
                    }
            );
            titleView.setTextColor(textColorStateList);
            titleView.setVisibility(showTitle ? View.VISIBLE: View.GONE);
            iconView = itemView.findViewById(R.id.img_menu_item);
            iconView.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            // typeface is read once, when the holder is created. A null typeface leaves the
            // layout's own font.
            if (typeface != null) {
                titleView.setTypeface(typeface);
            }
            // The background is chosen once per holder, so selectedRound must be set before the
            // first row is created.
            parentLayout.setBackgroundResource(selectedRound ? R.drawable.drawable_bg_selected_round : R.drawable.drawable_bg_selected);
            // Clicks are taken on the parent layout, whose tag is set to the bound item's id.
            parentLayout.setOnClickListener(this);
            parentLayout.invalidate();
        }

        /**
         * Called when a view has been clicked. Closes the menu and runs the selected
         * action for the video shown in the host activity; a video that is not yet
         * downloaded is downloaded first.
         *
         * @param v The view that was clicked.
         */
        @Override
        public void onClick(View v) {
            // Called on every click before the id is checked, whichever branch follows.
            menu.closeMenu();
            int id = item.id;
            // Throws ClassCastException unless the menu's context is a Play_Video_Activity.
            Play_Video_Activity activity = (Play_Video_Activity) menu.getContext();
            if (id == R.id.menu_download) {
                // The tracker is keyed by the id's decimal string. For example, videoId 42 is
                // looked up as "42".
                if (activity.downloadTracker.isDownloaded(String.valueOf(activity.videoId))) {
                    Toast.makeText(activity.getApplicationContext(), "Already Downloaded!", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Each menu entry passes its own code to downloadVideo: 4 here, then 1, 5, 2 and 3
                // in the branches below.
                activity.downloadVideo(4);
            } else if (id == R.id.menu_wp) {
                // If the video is not yet downloaded, this starts the download with this entry's
                // code and returns without sharing. The share below runs only when the tracker
                // already reports the video as downloaded.
                if (!activity.downloadTracker.isDownloaded(String.valueOf(activity.videoId))) {
                    activity.downloadVideo(1);
                    return;
                }
                // The path is the public Downloads folder, then the fixed subfolder, then videoId
                // followed by "VID.mp4". For example, videoId 42 gives "42VID.mp4". Every sharing
                // branch builds this same path.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Snake Video Status" + "/" + activity.videoId + "VID.mp4");
                // The authority is the package name plus ".provider" and must match a FileProvider
                // declared for the app. getUriForFile throws IllegalArgumentException if the file
                // lies outside that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                        activity.getPackageName() + ".provider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                // An explicit component sends the video straight to that activity, with no
                // chooser.
                intent.setComponent(new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker"));
                intent.setType("video/mp4");
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Without this flag the receiving app cannot read the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (id == R.id.menu_fb) {
                if (!activity.downloadTracker.isDownloaded(String.valueOf(activity.videoId))) {
                    activity.downloadVideo(5);
                    return;
                }
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Snake Video Status" + "/" + activity.videoId + "VID.mp4");
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                        activity.getPackageName() + ".provider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                // setPackage limits the send to that one package.
                intent.setPackage("com.facebook.katana");
                intent.setType("video/mp4");
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (id == R.id.menu_insta) {
                if (!activity.downloadTracker.isDownloaded(String.valueOf(activity.videoId))) {
                    activity.downloadVideo(2);
                    return;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Snake Video Status" + "/" + activity.videoId + "VID.mp4");
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                        activity.getPackageName() + ".provider", file);
                intent.setPackage("com.instagram.android");
                intent.setType("video/mp4");
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } else if (id == R.id.menu_share) {
                if (!activity.downloadTracker.isDownloaded(String.valueOf(activity.videoId))) {
                    activity.downloadVideo(3);
                    return;
                }
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                        "Snake Video Status" + "/" + activity.videoId + "VID.mp4");
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(),
                        activity.getPackageName() + ".provider", file);
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.STREAM", uri);
                shareIntent.putExtra("android.intent.extra.TEXT",
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                shareIntent.setType("video/*");
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        }


    }
}
