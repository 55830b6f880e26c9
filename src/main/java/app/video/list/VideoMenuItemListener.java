/*
 * Handles the two items of a downloaded video's popup menu. Delete shows a confirmation dialog
 * whose yes button runs the delete in VideoMenuClickListener; share sends the video file to
 * another app through a content URI along with a text link to this app's store page.
 */
package app.video.list;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;

import app.handlers.DialogOrRateListener;

import com.bralevex.world.video_status.R;

import java.io.File;

public final class VideoMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    public final VideoListAdapter adapter;
    public final int position;

    public VideoMenuItemListener(VideoListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.delete: {
                // The dialog is cancelable, so the back button closes it without deleting.
                Dialog dialog = new Dialog(adapter.context);
                dialog.setContentView(R.layout.delete_dialog);
                // Clears the default window background so only the dialog layout is drawn.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(true);
                dialog.findViewById(R.id.yes).setOnClickListener(new VideoMenuClickListener(adapter, position, dialog));
                dialog.findViewById(R.id.no).setOnClickListener(new DialogOrRateListener(dialog, 1));
                dialog.show();
                break;
            }

            case R.id.sharet: {
                // The authority is the package name plus .provider and must match a FileProvider
                // declared for the app; a file outside its configured paths makes getUriForFile
                // throw IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", new File(adapter.videos.get(position).videoPath));
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + adapter.context.getPackageName());
                intent.setType("video/*");
                // Grants the receiving app read access to the content URI, without which it could
                // not open the file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(Intent.createChooser(intent, "send"));
                break;
            }

            // Unhandled items return false so the menu can pass them on.
            default:
                return false;
        }
        return true;
    }
}
