/*
 * Adapts TokenProvider's GetTokenCallback to a TokenChangeHandler.Receiver. A delivered token is
 * passed straight to the receiver on the calling thread.
 */
package app.loader;

import app.tokenevents.TokenChangeHandler;

import java.util.concurrent.ScheduledExecutorService;

// Passes a token to its receiver; failures reach the receiver through executor (see ErrorNotifier)
public class ScheduledTokenCallback implements TokenProvider.GetTokenCallback {

    public final ScheduledExecutorService executor;
    public final TokenChangeHandler.Receiver receiver;

    public ScheduledTokenCallback(ScheduledExecutorService executor, TokenChangeHandler.Receiver receiver) {
        this.executor = executor;
        this.receiver = receiver;
    }

    @Override
    public void onToken(String token) {
        // No copy or check happens in between, so a null token reaches the receiver as null.
        receiver.onToken(token);
    }
}
