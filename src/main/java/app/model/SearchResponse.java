/*
 * Response type of the search endpoint, with the same status and video list as CategoryResponse.
 */
package app.model;

public class SearchResponse extends CategoryResponse {
}
