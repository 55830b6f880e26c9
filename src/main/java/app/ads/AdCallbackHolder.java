/*
 * Holds two values from one of three constructors and, as a token-change handler, forwards each
 * new token to a change listener through an executor; ExecutorFutureListener creates it and adds
 * it to the token issuer.
 */
package app.ads;

import app.loader.TokenProvider;
import app.tokenevents.TokenChangeHandler;
import app.video.list.MixedVideoAdapter;
import app.videohome.ServerVideosFragment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Response;

// Guarda os dois valores recebidos no construtor
public final class AdCallbackHolder implements TokenChangeHandler, MixedVideoAdapter.AdapterCallback {

    public final Object first;
    public final Object second;

    public AdCallbackHolder(ServerVideosFragment.VideoListCallback first, Response second) {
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

    // Built with (ExecutorService, ChangeListener): the new token reaches the listener on that executor
    @Override
    public void onTokenChanged(String token) {
        // Only the (ExecutorService, ChangeListener) constructor makes these casts succeed; an
        // instance from either other constructor throws ClassCastException here.
        TokenProvider.ChangeListener listener = (TokenProvider.ChangeListener) second;
        ((ExecutorService) first).execute(() -> listener.onTokenChange(token));
    }

}
