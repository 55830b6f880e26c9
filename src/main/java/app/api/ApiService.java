/*
 * Retrofit interface for the three video GET endpoints. Each one sends a token and a language as
 * query parameters and returns a Call whose JSON body Gson maps onto a response model.
 */
package app.api;

import app.model.CategoryResponse;
import app.model.SearchResponse;
import app.model.VideoListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * The category id goes in the "category" query parameter next to the token and language.
     */
    @GET("category_videos")
    Call<CategoryResponse> getCategoryList(@Query("token") String token, @Query("category") String category,
                                           @Query("language") String language);

    @GET("language_videos")
    Call<VideoListResponse> getVideoList(@Query("token") String token, @Query("language") String language);

    /**
     * The search endpoint answers in the same status and data shape, since SearchResponse extends
     * CategoryResponse.
     */
    @GET("search")
    Call<SearchResponse> searchVideos(@Query("token") String token, @Query("text") String text,
                                      @Query("language") String language);
}
