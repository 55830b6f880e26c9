/*
 * Binds each DownloadedVideo to a card with thumbnail, title and view count, and attaches two
 * listeners per row: a tap opens the video through VideoItemClickListener, and the more button
 * opens the popup handled by VideoMenuClickListener and VideoMenuItemListener. Those listeners
 * read this adapter's context, videos and database fields directly, and the delete path changes
 * videos and refreshes the adapter.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DownloadedVideo;
import app.util.AppUtils;
import app.util.VideoDatabase;

import com.bumptech.glide.Glide;
import com.bralevex.world.video_status.R;

import java.util.List;

/**
 * Lists downloaded videos. Each row can be opened, or shared or deleted from its popup menu;
 * database is the one used for deletes.
 */
public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as a SQLiteOpenHelper by VideoMenuClickListener, which opens it for writing when a
     * delete is confirmed.
     */
    public VideoDatabase database;
    public Context context;
    /**
     * Must be non-null, since getItemCount calls size on it without a check; confirmed deletes
     * remove entries from this same list.
     */
    public List<DownloadedVideo> videos;
    public ItemActionListener listener;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is kept out of the recycled pool, so a bound row keeps its own views and
        // listeners instead of being reused for another position.
        holder.setIsRecyclable(false);
        VideoViewHolder viewHolder = (VideoViewHolder) holder;
        Glide.with(context).load(videos.get(position).imagePath).placeholder(R.drawable.app_logo1).into(viewHolder.thumbnail);
        viewHolder.title.setText(videos.get(position).videoTitle);
        // A view count of 120 shows as 120 | followed by the shared language name.
        viewHolder.views.setText(videos.get(position).views+" | "+ AppUtils.selectedLanguageName);
        // Passing an ItemActionListener selects mode 0 of VideoItemClickListener, which casts it
        // to VideoClickHandler.
        viewHolder.itemView.setOnClickListener(new VideoItemClickListener(listener, position));
        // Positions are captured at bind time; after a delete the adapter calls
        // notifyDataSetChanged, so rows are bound again with their shifted positions.
        viewHolder.moreButton.setOnClickListener(new VideoMenuClickListener(this, viewHolder,position));
    }

    /**
     * References are stored as given; nothing is copied or checked.
     */
    public VideoListAdapter(Context context, List<DownloadedVideo> videos, VideoDatabase database, ItemActionListener listener) {
        this.database = database;
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_videoview, parent, false);
        return new VideoViewHolder(view);
    }

    public interface ItemActionListener {
    }

    /**
     * moreButton is the anchor for the row's popup menu.
     */
    public static class VideoViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public TextView title, views;
        public ImageView moreButton;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            title = itemView.findViewById(R.id.txt_title);
            views = itemView.findViewById(R.id.txt_view_video);
            moreButton = itemView.findViewById(R.id.more);
        }
    }

}
