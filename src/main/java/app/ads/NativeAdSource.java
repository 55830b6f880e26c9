package app.ads;

import app.components.OptionalComponent;
import app.deferred.Deferred;
import app.loader.ScheduledTokenCallback;
import app.loader.TokenProvider;
import app.tokenprovider.TokenIssuer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

// Fornece tokens a partir do emissor guardado quando ele estiver disponível
public class NativeAdSource implements TokenProvider {

    /**
     * Empty until issuerFuture resolves. The AtomicReference lets getToken callers on other threads
     * see the value set by the deferred callback.
     */
    public final Deferred<TokenIssuer> issuerFuture;
    public final AtomicReference<TokenIssuer> currentIssuer;

    public NativeAdSource(Deferred<TokenIssuer> issuerFuture) {
        this.issuerFuture = issuerFuture;
        currentIssuer = new AtomicReference<>();

        // Guarda o emissor em currentIssuer quando ele estiver disponível
        NativeAdBinder binder = new NativeAdBinder(this);
        ((OptionalComponent) issuerFuture).whenAvailable(binder);
    }

    /**
     * If issuerFuture never resolves, the listener is never registered.
     */
    @Override
    public void addTokenChangeListener(ExecutorService executor, TokenProvider.ChangeListener callback) {
        // Registra o listener quando o emissor estiver disponível
        ((OptionalComponent) issuerFuture).whenAvailable(new ExecutorFutureListener(executor, callback));
    }

    @Override
    public void getToken(boolean isTest, TokenProvider.GetTokenCallback callback) {
        // Verifica se o emissor atual está disponível e faz a solicitação de token
        TokenIssuer issuer = currentIssuer.get();
        // Calls made before the issuer arrives do not wait for it; they get a null token right
        // away.
        if (issuer != null) {
            // isTest is passed through unchanged. Success and failure are each delivered to the
            // same callback.
            issuer.requestToken(isTest)
                .addOnSuccessListener(new TokenRequestListener(callback, 0)) // Entrega o token ao callback
                .addOnFailureListener(new AdRequestListener(callback, 0)); // Entrega a mensagem de erro
        } else {
            // Se não houver um emissor disponível, notifica o callback imediatamente
            ((ScheduledTokenCallback) callback).onToken(null);
        }
    }

}
