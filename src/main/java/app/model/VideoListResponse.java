/*
 * Response type of the language list endpoint, with the same shape as CategoryResponse.
 */
package app.model;

public class VideoListResponse extends CategoryResponse {
}
