/*
 * Holds one token in memory and hands it out as an already finished Task, so callers' listeners
 * run without waiting. Change listeners are kept in a copy-on-write list.
 */
package app.tokenprovider;

import app.tokenevents.TokenChangeHandler;
import app.tokenresult.TokenResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Issues the current token and keeps the listeners of its changes
public class TokenIssuer {

    public String token;
    /**
     * Copy-on-write lets the list be walked while another thread adds listeners, without
     * ConcurrentModificationException.
     */
    public final List<TokenChangeHandler> listeners = new CopyOnWriteArrayList<>();

    public TokenIssuer(String token) {
        this.token = token;
    }

    // The token is always the current one, so a forced refresh gives the same answer
    public Task<TokenResult> requestToken(boolean forceRefresh) {
        // token is read at call time, so a later assignment to it is seen by the next request.
        return Tasks.forResult(new TokenResult(token));
    }

    public void addListener(TokenChangeHandler handler) {
        listeners.add(handler);
    }
}
