/*
 * Gson model for the list endpoints' JSON, with the status and data fields mapped by name.
 */
package app.model;

import java.util.List;

/**
 * Answer of the list endpoints: status 1 with the videos, any other status when nothing matched.
 */
public class CategoryResponse {

    public int status;
    public List<Video> data;

    public int getStatus() {
        return status;
    }

    /**
     * Null when the JSON has no data field.
     */
    public List<Video> getVideos() {
        return data;
    }
}
