/*
 * Keeps Play_Video_Activity supplied with interstitials. When a shown ad is dismissed, it loads
 * another under the third_interstitial key, and the new ThirdInterstitialLoader stores that ad and
 * attaches a fresh listener of this class.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import app.util.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Full-screen content callback that loads the next third interstitial ad.
 */
public class ThirdInterstitialListener extends FullScreenContentCallback {

    /**
     * Gives onAdDismissedFullScreenContent() the activity so the next load fills the same
     * activity's ad field.
     */
    public final ThirdInterstitialLoader parent;

    @Override
    public void onAdDismissedFullScreenContent() {
        Play_Video_Activity activity = parent.activity;
        // AppUtils resolves the ad unit id for this key and this activity.
        String unitId = AppUtils.getAdUnitId(activity, "third_interstitial");

        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, unitId,
                new AdRequest(builder),
                new ThirdInterstitialLoader(activity));
    }

    public ThirdInterstitialListener(ThirdInterstitialLoader parent) {
        this.parent = parent;
    }

    /**
     * These events start no load; only a dismissal requests the next ad.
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
