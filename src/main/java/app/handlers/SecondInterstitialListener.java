/*
 * Keeps Category_Activity supplied with interstitials. Each time a shown ad is dismissed, it
 * requests a new one through a fresh SecondInterstitialLoader, which stores the result and
 * attaches a new listener, closing the load, show and dismiss cycle.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

import app.util.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen content callback that loads the next second interstitial ad.
 */
public class SecondInterstitialListener extends FullScreenContentCallback {

    /**
     * Gives onAdDismissedFullScreenContent() the activity so the next load fills the same
     * activity's ad field.
     */
    public final SecondInterstitialLoader parent;

    @Override
    public void onAdDismissedFullScreenContent() {
        Category_Activity activity = parent.activity;
        // AppUtils looks up the ad unit id by this key; no id is fixed here.
        String unitId = AppUtils.getAdUnitId(activity, "second_interstitial");

        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, unitId,
                new AdRequest(builder),
                new SecondInterstitialLoader(activity));
    }

    public SecondInterstitialListener(SecondInterstitialLoader parent) {
        this.parent = parent;
    }

    /**
     * A failure to show starts no new load, so the cycle continues only after a dismissal.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
