/*
 * Builds one shared Retrofit instance on first use, with a Gson converter and callbacks posted to
 * the main looper.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    // Set by MyApplication from the api_base_url setting
    public static String baseUrl;
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        // baseUrl must be set before the first call, and changing it later has no effect because
        // the built instance is kept and reused.
        if (retrofit == null) {
            // Responses are handed to the callbacks on the main thread
            retrofit = new Retrofit.Builder().baseUrl(baseUrl)
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit;
    }
}
