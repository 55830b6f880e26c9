package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

/**
 * Stores loaded interstitial ads in the activity and attaches
 * {@link SecondInterstitialListener} to them.
 */
public class SecondInterstitialLoader extends l3.b_2 {

    public final Category_Activity activity;

    public SecondInterstitialLoader(Category_Activity activity) {
        this.activity = activity;
    }

    /**
     * Cleared on failure so callers' null checks skip showing an ad.
     */
    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object result) {
        l3.a_2 interstitialAd = (l3.a_2) result;
        // Stored before the listener is attached; each loaded ad carries the listener that
        // requests its successor.
        activity.interstitialAd = interstitialAd;
        interstitialAd.b(new SecondInterstitialListener(this));
    }
}
