/*
 * Load callback for the home interstitial that keeps the activity's interstitialAd field in step
 * with the latest load result.
 */
package app.handlers;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.bralevex.world.video_status.Activity.Home_Activity;

public class HomeInterstitialLoader extends InterstitialAdLoadCallback {

    public final Home_Activity activity;

    public HomeInterstitialLoader(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Null tells HomeDelayedTask there is no ad to show.
        activity.interstitialAd = null;

    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        activity.interstitialAd = interstitialAd;
        // Attaching the callback makes dismissal trigger the next load.
        interstitialAd.setFullScreenContentCallback(new HomeInterstitialCallback(this));

    }

}
