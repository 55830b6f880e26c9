/*
 * Stores one of two argument pairs in two Object fields; nothing here reads them, so users must
 * cast according to the constructor that was used.
 */
package app.ads;

import app.loader.TokenProvider;
import app.video.list.MixedListAdapter;
import app.videohome.RemoteVideoFragment;

import java.util.concurrent.ExecutorService;

import retrofit2.Response;

// Guarda os dois valores recebidos no construtor
public final class AdExecutorHolder implements MixedListAdapter.OnMixedItemClickListener {

    /**
     * Either constructor's pair fits because both fields are untyped.
     */
    public final Object first;
    public final Object second;

    public AdExecutorHolder(RemoteVideoFragment.VideoListCallback first, Response second) {
        this.first = first;
        this.second = second;
    }

    public AdExecutorHolder(ExecutorService first, TokenProvider.ChangeListener second) {
        this.first = first;
        this.second = second;
    }

}
