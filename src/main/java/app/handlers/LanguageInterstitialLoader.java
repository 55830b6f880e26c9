package app.handlers;

import com.google.android.gms.ads.e_2;
import com.bralevex.world.video_status.Activity.Language_Activity;

/**
 * Keeps activity.interstitialAd in step with the last load result for the language screen.
 */
public class LanguageInterstitialLoader extends l3.b_2 {

    public final Language_Activity activity;

    public LanguageInterstitialLoader(Language_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e_2 loadAdError) {
        // A failed load leaves no ad stored, so a stale ad is never kept.
        activity.interstitialAd = null;

    }

    @Override
    public void b(Object interstitialAd) {
        // Each new ad replaces the stored one and gets a new callback tied to this loader.
        activity.interstitialAd = (l3.a_2) interstitialAd;
        ((l3.a_2) interstitialAd).b(new LanguageInterstitialCallback(this));

    }

}
