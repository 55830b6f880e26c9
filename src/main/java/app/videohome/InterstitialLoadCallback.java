package app.videohome;

import adsdk.interstitial.Interstitial;
import adsdk.interstitial.LoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialLoadCallback extends LoadCallback {
    public final HomeVideosFragment fragment;

    public InterstitialLoadCallback(HomeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed(LoadAdError p0) {
        HomeVideosFragment factory = fragment;
        // Clearing the field makes a later tap open the player with no ad instead of reusing one
        // already dismissed.
        factory.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object o) {
        Interstitial p0 = (Interstitial) o;
        HomeVideosFragment factory = fragment;
        factory.interstitialAd = p0;
        // Without this, closing the ad would not request the next one.
        p0.setContentCallback(new InterstitialCallback(this));
    }
}
