package app.ads;

import app.components.ErrorNotifier;
import app.loader.ScheduledTokenCallback;
import app.loader.TokenProvider;
import app.tokenevents.TokenChangeHandler;
import app.tokenresult.TokenResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.ScheduledExecutorService;

// Listener para obter o token
public final class TokenRequestListener implements OnSuccessListener<TokenResult>, OnFailureListener {

    public final TokenProvider.GetTokenCallback callback;

    /**
     * The int argument is ignored.
     */
    public TokenRequestListener(TokenProvider.GetTokenCallback callback, int unused) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(TokenResult result) {
        // Quando o token é obtido com sucesso, envie o token para o callback
        // The token is passed on directly, on the thread the task calls this listener on.
        String token = result.getToken();
        ((ScheduledTokenCallback) callback).onToken(token);
    }

    @Override
    public void onFailure(Exception exception) {
        // Quando ocorre um erro, a mensagem é entregue no executor do callback
        // getMessage may return null, which is passed on as is.
        String message = exception.getMessage();
        ScheduledTokenCallback tokenCallback = (ScheduledTokenCallback) callback;
        ScheduledExecutorService executor = tokenCallback.executor;
        TokenChangeHandler.Receiver receiver = tokenCallback.receiver;
        // Only failures are handed to the executor.
        executor.execute(new ErrorNotifier(receiver, message));
    }

}
