/*
 * Load callback that records each result in Category_Activity.interstitialAd: the loaded ad on
 * success and null on failure.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores loaded interstitial ads in the activity and attaches
 * {@link SecondInterstitialListener} to them.
 */
public class SecondInterstitialLoader extends InterstitialAdLoadCallback {

    public final Category_Activity activity;

    public SecondInterstitialLoader(Category_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // With the field cleared, code that checks for null shows nothing instead of an earlier
        // ad.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // Passing this gives the listener the activity for the next load.
        interstitialAd.setFullScreenContentCallback(new SecondInterstitialListener(this));
    }
}
