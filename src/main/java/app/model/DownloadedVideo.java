/*
 * Plain holder whose string fields mirror the table's text columns.
 */
package app.model;

// One row of tbl_download_video
public class DownloadedVideo {

    public String videoId, videoPath, imagePath, download, liked, views, videoTitle;
}
