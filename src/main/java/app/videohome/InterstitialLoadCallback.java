/*
 * Stores the result of an interstitial load on the HomeVideosFragment: the loaded ad, or null on
 * failure, so a failed load never leaves an older ad to show. A loaded ad gets an
 * InterstitialCallback, so dismissing it loads the next one.
 */
package app.videohome;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final HomeVideosFragment fragment;

    public InterstitialLoadCallback(HomeVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
    }
}
