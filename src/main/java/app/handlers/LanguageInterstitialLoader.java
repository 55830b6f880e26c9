/*
 * Load callback that stores the outcome of a language-screen interstitial load in the activity's
 * interstitialAd field.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bralevex.world.video_status.Activity.Language_Activity;

public class LanguageInterstitialLoader extends InterstitialAdLoadCallback {

    public final Language_Activity activity;

    public LanguageInterstitialLoader(Language_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load leaves the field null rather than keeping an older ad.
        activity.interstitialAd = null;

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // The callback requests the next ad when this one is dismissed.
        interstitialAd.setFullScreenContentCallback(new LanguageInterstitialCallback(this));

    }

}
