// Stand-in for the AdMob SDK (not served): the full-screen content callback under its adsdk names (com.google.android.gms.ads.FullScreenContentCallback).
package adsdk;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class ContentCallback extends FullScreenContentCallback {

    public abstract void onDismissed();

    public abstract void onFailedToShow(AdError error);

    public abstract void onImpression();

    public abstract void onShown();

    @Override
    public final void a() {
        onDismissed();
    }

    @Override
    public final void b(AdError error) {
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
