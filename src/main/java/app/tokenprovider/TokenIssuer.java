package app.tokenprovider;

import app.tasks.Task;
import app.tokenevents.TokenChangeHandler;
import app.tokenresult.TokenResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Issues the current token and keeps the listeners of its changes
public class TokenIssuer {

    public String token;
    public final List<TokenChangeHandler> listeners = new CopyOnWriteArrayList<>();

    public TokenIssuer(String token) {
        this.token = token;
    }

    // The token is always the current one, so a forced refresh gives the same answer
    public Task requestToken(boolean forceRefresh) {
        return new Task(new TokenResult(token), null);
    }

    public void addListener(TokenChangeHandler handler) {
        listeners.add(handler);
    }
}
