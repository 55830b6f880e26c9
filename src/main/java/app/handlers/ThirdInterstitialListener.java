package app.handlers;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import app.util.AppUtils;

/**
 * Full-screen content callback that loads the next third interstitial ad.
 */
public class ThirdInterstitialListener extends c3.h_2 {

    /**
     * Gives a() the activity so the next load fills the same activity's ad field.
     */
    public final ThirdInterstitialLoader parent;

    @Override
    public void a() {
        // A fresh ThirdInterstitialLoader is built per request, so its result replaces
        // activity.interstitialAd and gets a new listener of its own.
        Play_Video_Activity activity = parent.activity;
        String unitId = AppUtils.getAdUnitId(activity, "third_interstitial");

        c3.d_2.a_2 builder = new c3.d_2.a_2();
        l3.a_2.a(activity, unitId,
                new c3.d_2(builder),
                new ThirdInterstitialLoader(activity));
    }

    public ThirdInterstitialListener(ThirdInterstitialLoader parent) {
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
