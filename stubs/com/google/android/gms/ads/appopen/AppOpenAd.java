// Stand-in for the AdMob SDK (not served): AppOpenAd, a full-screen ad shown like the interstitial.
package com.google.android.gms.ads.appopen;

import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Here it extends the interstitial and so shows the same way; in the SDK the two are separate
 * classes.
 */
public class AppOpenAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback loader) {
        AdRequest.answer(adUnitId, () -> loader.onAdLoaded(new AppOpenAd()), loader::onAdFailedToLoad);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
