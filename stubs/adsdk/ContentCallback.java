// Stand-in for the AdMob SDK (not served): the full-screen content callback under its adsdk names (c3.h_2).
package adsdk;

public abstract class ContentCallback extends c3.h_2 {

    public abstract void onDismissed();

    public abstract void onFailedToShow(com.google.android.gms.ads.a_2 error);

    public abstract void onImpression();

    public abstract void onShown();

    @Override
    public final void a() {
        onDismissed();
    }

    @Override
    public final void b(com.google.android.gms.ads.a_2 error) {
        onFailedToShow(error);
    }

    @Override
    public final void c() {
        onImpression();
    }

    @Override
    public final void d() {
        onShown();
    }
}
