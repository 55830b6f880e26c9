package app.videohome;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public class RemoteInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final RemoteVideoFragment fragment;

    public RemoteInterstitialLoadCallback(RemoteVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError p0) {
        RemoteVideoFragment factory = fragment;
        // Clearing the field means no stale, already dismissed ad is kept for later display.
        factory.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd p0) {
        RemoteVideoFragment factory = fragment;
        factory.interstitialAd = p0;
        // Without this, closing the ad would not request the next one.
        p0.setFullScreenContentCallback(new RemoteInterstitialCallback(this));
    }
}
