package app.tokenprovider;

import app.tasks.Task;
import app.tokenevents.TokenChangeHandler;
import app.tokenresult.TokenResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Issues the current token and tells its listeners when it changes
public class TokenIssuer {

    public String token;
    // When set, token requests fail with it
    public Exception error;
    public final List<TokenChangeHandler> listeners = new CopyOnWriteArrayList<>();

    public TokenIssuer(String token) {
        this.token = token;
    }

    // The token is always the current one, so a forced refresh gives the same answer
    public Task requestToken(boolean forceRefresh) {
        return error != null ? new Task(null, error) : new Task(new TokenResult(token), null);
    }

    public void addListener(TokenChangeHandler handler) {
        listeners.add(handler);
    }

    public void setToken(String token) {
        this.token = token;
        for (TokenChangeHandler handler : listeners) {
            handler.onTokenChanged(token);
        }
    }
}
