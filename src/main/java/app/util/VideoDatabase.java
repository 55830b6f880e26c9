/*
 * SQLite helper that creates tbl_download_video on first open, checks whether a video id already
 * has a row, and inserts one row for each download. Every column except the auto-increment id is
 * TEXT, so counts are stored as strings.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Downloaded videos, one row per file in tbl_download_video.
 */
public class VideoDatabase extends SQLiteOpenHelper {

    public VideoDatabase(Context context) {
        // Version 1 of video_status.db; raising the number makes the helper call onUpgrade on
        // existing installs.
        super(context, "video_status.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE tbl_download_video (id INTEGER PRIMARY KEY AUTOINCREMENT, videoid TEXT,"
                + " videopath TEXT, imagepath TEXT, download TEXT, liked TEXT, views TEXT, videotitle TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isDownloaded(String videoId) {
        // The id is bound as a parameter instead of being written into the SQL text, and any
        // matching row makes the result true.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id FROM tbl_download_video WHERE videoid = ?", new String[]{videoId});
        boolean found = cursor.moveToFirst();
        // The cursor is closed before returning, so no open cursor is left behind on each check.
        cursor.close();
        return found;
    }

    public void addVideo(String videoId, String videoPath, String imagePath, String download, String liked,
                         String views, String videoTitle) {
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videopath", videoPath);
        values.put("imagepath", imagePath);
        values.put("download", download);
        values.put("liked", liked);
        values.put("views", views);
        values.put("videotitle", videoTitle);
        // Nothing checks isDownloaded first, so calling this twice for one id adds two rows, and
        // the row id that insert returns (-1 on failure) is not used.
        getWritableDatabase().insert("tbl_download_video", null, values);
    }
}
