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
     * Empty until adFuture resolves. The AtomicReference lets getToken callers on other threads
     * see the value set by the deferred callback.
     */
    public final Deferred<TokenIssuer> adFuture;
    public final AtomicReference<TokenIssuer> currentAd;

    public NativeAdSource(Deferred<TokenIssuer> adFuture) {
        this.adFuture = adFuture;
        currentAd = new AtomicReference<>();

        // Guarda o emissor em currentAd quando ele estiver disponível
        NativeAdBinder binder = new NativeAdBinder(this);
        ((OptionalComponent) adFuture).whenAvailable(binder);
    }

    /**
     * If adFuture never resolves, the listener is never registered.
     */
    @Override
    public void addTokenChangeListener(ExecutorService executor, TokenProvider.ChangeListener callback) {
        // Registra o listener quando o emissor estiver disponível
        ((OptionalComponent) adFuture).whenAvailable(new ExecutorFutureListener(executor, callback));
    }

    @Override
    public void getToken(boolean isTest, TokenProvider.GetTokenCallback callback) {
        // Verifica se o emissor atual está disponível e faz a solicitação de token
        TokenIssuer nativeAd = currentAd.get();
        // Calls made before the issuer arrives do not wait for it; they get a null token right
        // away.
        if (nativeAd != null) {
            // isTest is passed through unchanged. Success and failure are each delivered to the
            // same callback.
            nativeAd.requestToken(isTest)
                .addOnSuccessListener(new TokenRequestListener(callback, 0)) // Entrega o token ao callback
                .addOnFailureListener(new AdRequestListener(callback, 0)); // Entrega a mensagem de erro
        } else {
            // Se não houver um emissor disponível, notifica o callback imediatamente
            ((ScheduledTokenCallback) callback).onToken(null);
        }
    }

}
