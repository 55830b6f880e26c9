package app.handlers;

import com.google.android.gms.ads.e_2;
import com.bralevex.world.video_status.Activity.Home_Activity;

/**
 * Keeps activity.interstitialAd in step with the last load result for the home screen.
 */
public class HomeInterstitialLoader extends l3.b_2 {

    public final Home_Activity activity;

    public HomeInterstitialLoader(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 loadAdError) {
        // A failed load clears the old ad, so the null check in HomeDelayedTask skips it.
        activity.interstitialAd = null;

    }

    @Override
    public void b(Object interstitialAd) {
        // Stored before the callback is attached.
        activity.interstitialAd = (l3.a_2) interstitialAd;
        ((l3.a_2) interstitialAd).b(new HomeInterstitialCallback(this));

    }

}
