/*
 * Completion callback for Mobile Ads SDK initialization; its single shared instance can be passed
 * wherever a listener is needed, and completion triggers no work here.
 */
package app.handlers;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashStateListener implements OnInitializationCompleteListener {

    /**
     * Stateless shared instance; onInitializationComplete() ignores the status it receives.
     */
    public static final SplashStateListener instance = new SplashStateListener();

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
