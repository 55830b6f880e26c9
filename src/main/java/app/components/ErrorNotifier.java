/*
 * Runnable that carries one error message to a TokenChangeHandler.Receiver, so the report can be
 * given to an executor and delivered on the thread that runs it.
 */
package app.components;

import app.tokenevents.TokenChangeHandler;

// Hands an error message to its receiver
public class ErrorNotifier implements Runnable {

    public final TokenChangeHandler.Receiver receiver;
    public final String message;

    public ErrorNotifier(TokenChangeHandler.Receiver receiver, String message) {
        this.receiver = receiver;
        this.message = message;
    }

    @Override
    public void run() {
        receiver.onError(message);
    }
}
