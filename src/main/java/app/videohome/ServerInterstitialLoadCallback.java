package app.videohome;

import adsdk.interstitial.Interstitial;
import adsdk.interstitial.LoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class ServerInterstitialLoadCallback extends LoadCallback {
    public final ServerVideosFragment fragment;

    public ServerInterstitialLoadCallback(ServerVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFailed(LoadAdError p0) {
        ServerVideosFragment factory = fragment;
        // Clearing the field means no stale, already dismissed ad is kept for later display.
        factory.interstitialAd = null;
    }

    @Override
    public void onLoaded(Object o) {
        Interstitial p0 = (Interstitial) o;
        ServerVideosFragment factory = fragment;
        factory.interstitialAd = p0;
        // Without this, closing the ad would not request the next one.
        p0.setContentCallback(new ServerInterstitialCallback(this));
    }
}
