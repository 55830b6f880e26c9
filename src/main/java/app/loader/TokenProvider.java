/*
 * Contract for a token source: getToken answers through a callback and can force a refresh, and
 * change listeners are registered together with an executor.
 */
package app.loader;

import java.util.concurrent.ExecutorService;

// Source of access tokens
public interface TokenProvider {

    void getToken(boolean forceRefresh, GetTokenCallback callback);

    void addTokenChangeListener(ExecutorService executor, ChangeListener listener);

    interface GetTokenCallback {
        void onToken(String token);
    }

    interface ChangeListener {
        void onTokenChange(String token);
    }
}
