package com.bralevex.world.video_status.util;

import android.app.Activity;

import app.util.AppUtils;

import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad when created and shows it once in i(), if it has loaded by then.
 */
public class AppOpenManager extends l3.b_2 {

    public final Activity activity;
    public l3.a_2 appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        AppOpenAd.load(activity, AppUtils.getAdUnitId(activity, "app_open"), new c3.d_2(new c3.d_2.a_2()), this);
    }

    @Override
    public void a(com.google.android.gms.ads.e_2 loadAdError) {
        appOpenAd = null;
    }

    @Override
    public void b(Object ad) {
        appOpenAd = (l3.a_2) ad;
    }

    public void i() {
        l3.a_2 ad = appOpenAd;
        if (ad != null) {
            // A dismissed ad is dropped, so it is shown only once
            ad.b(new c3.h_2() {
                @Override
                public void a() {
                    appOpenAd = null;
                }
            });
            ad.d(activity);
        }
    }
}
