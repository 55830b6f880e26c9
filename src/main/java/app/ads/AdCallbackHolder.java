package app.ads;

import app.loader.TokenProvider;
import app.tokenevents.TokenChangeHandler;
import app.video.list.MixedVideoAdapter;
import app.videohome.VideoListRequest;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Response;

// Guarda os dois valores recebidos no construtor
public final class AdCallbackHolder implements TokenChangeHandler, MixedVideoAdapter.ItemCallback {

    /**
     * The meaning of first and second depends on which constructor was used. Readers must cast
     * them back to that constructor's pair of types.
     */
    public final Object first;
    public final Object second;

    public AdCallbackHolder(VideoListRequest.ResponseCallback first, Response second) {
        this.first = first;
        this.second = second;
    }

    public AdCallbackHolder(ExecutorService first, TokenProvider.ChangeListener second) {
        this.first = first;
        this.second = second;
    }

    public AdCallbackHolder(TokenProvider first, ScheduledExecutorService second) {
        this.first = first;
        this.second = second;
    }

}
