/*
 * Click handler with two modes set by the constructor: mode 0 opens a row's popup menu anchored to
 * its more button, and mode 1 carries out a confirmed delete of a downloaded video from the
 * database and from the adapter's list. Both act on the position captured at bind time, and target
 * holds the view holder or the dialog to match the mode.
 */
package app.video.list;

import android.app.Dialog;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;
import android.widget.PopupMenu;

import com.bralevex.world.video_status.R;

public final class VideoMenuClickListener implements View.OnClickListener {

    public final Object target;
    public final int position;
    public final VideoListAdapter adapter;
    public final int mode;

    public VideoMenuClickListener(VideoListAdapter adapter, VideoListAdapter.VideoViewHolder holder, int position) {
        mode = 0;
        this.adapter = adapter;
        target = holder;
        this.position = position;
    }

    /**
     * Mode 1, built by VideoMenuItemListener for the dialog's yes button; the dialog is dismissed
     * once the delete is done.
     */
    public VideoMenuClickListener(VideoListAdapter adapter, int position, Dialog dialog) {
        mode = 1;
        this.adapter = adapter;
        this.position = position;
        target = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) target;
                int position = this.position;
                PopupMenu popupMenu = new PopupMenu(adapter.context, holder.moreButton);
                popupMenu.getMenuInflater().inflate(R.menu.menu, popupMenu.getMenu());
                // VideoMenuItemListener gets the same adapter and position, so a later delete acts
                // on this row.
                popupMenu.setOnMenuItemClickListener(new VideoMenuItemListener(adapter, position));
                popupMenu.show();
                break;
            }

            default: {
                // Delete confirmed: remove the stored download row and the list entry.
                int position = this.position;
                Dialog dialog = (Dialog) target;
                SQLiteOpenHelper database = adapter.database;
                // The id is read here because the list entry is removed further down.
                final String videoid = String.valueOf(adapter.videos.get(position).videoId);
                SQLiteDatabase db = database.getWritableDatabase();
                // Rows are looked up by videoid, but the delete below targets the id column of the
                // first match only, so other rows with the same videoid stay.
                Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video WHERE videoid = ?", new String[]{videoid});
                cursor.moveToNext();
                // When the query returns no row, the string 0 is bound as the id instead.
                db.execSQL("DELETE FROM tbl_download_video WHERE id=?", new Object[]{cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0"});
                cursor.close();
                db.close();
                // The list entry is removed after the database work whatever the delete affected,
                // and both notify calls follow so the rows are bound again.
                adapter.videos.remove(position);
                adapter.notifyItemRangeRemoved(position, 1);
                adapter.notifyDataSetChanged();
                dialog.dismiss();
            }
        }
    }
}
