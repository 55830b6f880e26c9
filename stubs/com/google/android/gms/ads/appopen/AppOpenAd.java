// Stand-in for the AdMob SDK (not served): AppOpenAd, a full-screen ad shown like the interstitial.
package com.google.android.gms.ads.appopen;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AppOpenAd extends InterstitialAd {

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loader) {
        AdRequest.answer(adUnitId, () -> loader.b(new AppOpenAd()), loader::a);
    }
}
