/*
 * Load callback that records each interstitial result in Play_Video_Activity.interstitialAd, which
 * VideoResponseTask shows only when it is non-null.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores loaded interstitial ads in the activity and attaches
 * {@link ThirdInterstitialListener} to them.
 */
public class ThirdInterstitialLoader extends InterstitialAdLoadCallback {

    public final Play_Video_Activity activity;

    public ThirdInterstitialLoader(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves null here, so the next VideoResponseTask run skips the ad.
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The listener keeps this loader so it can reach the activity when the ad is dismissed.
        interstitialAd.setFullScreenContentCallback(new ThirdInterstitialListener(this));
    }
}
