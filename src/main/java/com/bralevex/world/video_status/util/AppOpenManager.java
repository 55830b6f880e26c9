/*
 * The ad unit id is read through AppUtils under the key "app_open". Load results come back through
 * this object's callbacks, which set or clear appOpenAd. showAdIfAvailable then shows whatever ad
 * is held at that moment.
 */
package com.bralevex.world.video_status.util;

import android.app.Activity;

import app.util.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Loads the app-open ad when created and shows it once in showAdIfAvailable(), if it has loaded
 * by then.
 */
public class AppOpenManager extends AppOpenAd.AppOpenAdLoadCallback {

    public final Activity activity;
    public AppOpenAd appOpenAd;

    public AppOpenManager(Activity activity) {
        this.activity = activity;
        // Loading starts in the constructor, so an ad can be shown only if the load has finished
        // before showAdIfAvailable runs.
        AppOpenAd.load(activity, AppUtils.getAdUnitId(activity, "app_open"), new AdRequest(new AdRequest.Builder()), this);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Clearing the field on failure means showAdIfAvailable does nothing until a later load
        // succeeds.
        appOpenAd = null;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        appOpenAd = ad;
    }

    public void showAdIfAvailable() {
        // Copied to a local so that the dismissal callback clearing the field cannot change the
        // reference this call uses.
        AppOpenAd ad = appOpenAd;
        if (ad != null) {
            // A dismissed ad is dropped, so it is shown only once
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    appOpenAd = null;
                }
            });
            // Shown over the activity given at construction.
            ad.show(activity);
        }
    }
}
