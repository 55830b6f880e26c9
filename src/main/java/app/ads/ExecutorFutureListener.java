/*
 * Defers registering a token-change listener until the token issuer resolves. When onAvailable
 * runs, it wraps the stored executor and listener in an AdCallbackHolder and adds that holder to
 * the issuer, so later token changes reach the listener on that executor.
 * NativeAdSource.addTokenChangeListener creates one of these for each listener.
 */
package app.ads;

import app.deferred.Deferred;
import app.deferred.DeferredValue;
import app.loader.TokenProvider;
import app.tokenprovider.TokenIssuer;
import app.video.list.SearchResultAdapter;
import app.videohome.SearchFragment;

import java.util.concurrent.ExecutorService;

import retrofit2.Response;

// Registra o listener de mudança de token quando o emissor fica disponível
public final class ExecutorFutureListener implements Deferred.Handler, SearchResultAdapter.OnVideoClickListener {

    public final Object executor;
    public final Object callback;

    public ExecutorFutureListener(SearchFragment.SearchTask.SearchCallback executor, Response callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public ExecutorFutureListener(ExecutorService executor, TokenProvider.ChangeListener callback) {
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * The casts hold only for the (ExecutorService, ChangeListener) constructor; an instance built
     * from the search callback pair throws ClassCastException here.
     */
    @Override
    public void onAvailable(DeferredValue value) {
        ExecutorService executor = (ExecutorService) this.executor;
        TokenProvider.ChangeListener listener = (TokenProvider.ChangeListener) this.callback;
        ((TokenIssuer) value.get()).addListener(new AdCallbackHolder(executor, listener));
    }

}
