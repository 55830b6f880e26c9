package com.bralevex.world.video_status.util;

import android.app.Activity;

import app.util.AppUtils;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Loads the app-open ad when created and shows it once in i(), if it has loaded by then.
 */
public class AppOpenManager extends InterstitialAdLoadCallback {

    public final Activity activity;
    public InterstitialAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        AppOpenAd.load(activity, AppUtils.getAdUnitId(activity, "app_open"), new AdRequest(new AdRequest.Builder()), this);
    }

    @Override
    public void a(LoadAdError loadAdError) {
        appOpenAd = null;
    }

    @Override
    public void b(Object ad) {
        appOpenAd = (InterstitialAd) ad;
    }

    public void i() {
        InterstitialAd ad = appOpenAd;
        if (ad != null) {
            // A dismissed ad is dropped, so it is shown only once
            ad.b(new FullScreenContentCallback() {
                @Override
                public void a() {
                    appOpenAd = null;
                }
            });
            ad.d(activity);
        }
    }
}
