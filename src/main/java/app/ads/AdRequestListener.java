package app.ads;

import app.authresult.AuthResult;
import app.components.ErrorNotifier;
import app.loader.ScheduledTokenCallback;
import app.loader.TokenProvider;
import app.tokenevents.TokenChangeHandler;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

// Listener de sucesso e de falha de uma solicitação de token
public final class AdRequestListener implements OnFailureListener, OnSuccessListener<AuthResult> {

    public final TokenProvider.GetTokenCallback callback;

    /**
     * The int argument is ignored.
     */
    public AdRequestListener(TokenProvider.GetTokenCallback callback, int unused) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(AuthResult result) {
        // The callback must be a ScheduledTokenCallback, or the cast below throws
        // ClassCastException.
        // A null result throws NullPointerException. Otherwise the result is discarded.
        Objects.requireNonNull(result);
        // Em caso de sucesso, o callback recebe null
        ((ScheduledTokenCallback) callback).onToken(null);
    }

    @Override
    public void onFailure(Exception exception) {
        // Quando ocorre um erro, a mensagem é entregue no executor do callback
        // getMessage may return null, which is passed on as is.
        String message = exception.getMessage();
        ScheduledTokenCallback tokenCallback = (ScheduledTokenCallback) callback;
        ScheduledExecutorService executor = tokenCallback.executor;
        TokenChangeHandler.Receiver receiver = tokenCallback.receiver;
        // The error is delivered through the executor, not on the thread that reported the
        // failure.
        executor.execute(new ErrorNotifier(receiver, message));
    }

}
