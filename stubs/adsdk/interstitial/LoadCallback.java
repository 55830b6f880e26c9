// Stand-in for the AdMob SDK (not served): the interstitial load callback under its adsdk names (com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback).
package adsdk.interstitial;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public abstract class LoadCallback extends InterstitialAdLoadCallback {

    public abstract void onLoadFailed(LoadAdError error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void a(LoadAdError error) {
        onLoadFailed(error);
    }

    @Override
    public final void b(Object ad) {
        onLoaded(ad);
    }
}
