/*
 * Two callback contracts: onTokenChanged for listeners of token changes, and Receiver for the
 * answer to one request, either a token or an error message.
 */
package app.tokenevents;

// Told by a TokenIssuer when its token changes
public interface TokenChangeHandler {

    void onTokenChanged(String token);

    // Final receiver of a token request's answer
    interface Receiver {
        void onToken(String token);

        void onError(String message);
    }
}
