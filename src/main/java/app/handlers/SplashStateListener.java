package app.handlers;

public final class SplashStateListener implements h3.c_2 {

    /**
     * Stateless shared instance; a() ignores the status it receives.
     */
    public static final SplashStateListener instance = new SplashStateListener();

    @Override
    public final void a(h3.b_2 initializationStatus) {
    }
}
