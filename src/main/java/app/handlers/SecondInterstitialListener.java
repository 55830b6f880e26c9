package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

import app.util.AppUtils;

/**
 * Full-screen content callback that loads the next second interstitial ad.
 */
public class SecondInterstitialListener extends c3.h_2 {

    /**
     * Gives a() the activity so the next load fills the same activity's ad field.
     */
    public final SecondInterstitialLoader parent;

    @Override
    public void a() {
        // A new SecondInterstitialLoader is built per request, so the next result replaces
        // activity.interstitialAd and gets its own listener.
        Category_Activity activity = parent.activity;
        String unitId = AppUtils.getAdUnitId(activity, "second_interstitial");

        c3.d_2.a_2 builder = new c3.d_2.a_2();
        l3.a_2.a(activity, unitId,
                new c3.d_2(builder),
                new SecondInterstitialLoader(activity));
    }

    public SecondInterstitialListener(SecondInterstitialLoader parent) {
        this.parent = parent;
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 adError) {
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {
    }
}
