/*
 * Gson model of one video from the API. Every field, counts included, is a string read by name,
 * and the getters only return those fields.
 */
package app.model;

public class Video {

    /**
     * Counts such as view stay as text, so they are shown exactly as sent, with no parsing.
     */
    public String videoId, videoTitle, videoUrl, thumbUrl, view, download, liked, category;

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getView() {
        return view;
    }

    public String getDownload() {
        return download;
    }

    public String getLiked() {
        return liked;
    }

    public String getCategory() {
        return category;
    }
}
