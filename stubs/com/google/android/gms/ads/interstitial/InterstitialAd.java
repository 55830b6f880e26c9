// Stand-in for the AdMob SDK (not served): InterstitialAd; adsdk.interstitial.Interstitial is its one implementation.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.interstitial.Interstitial;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {

    public FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loader) {
        AdRequest.answer(adUnitId, () -> loader.b(new Interstitial()), loader::a);
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Show reports shown, impression, then dismissed
    public void d(Activity activity) {
        callback.d();
        callback.c();
        callback.a();
    }
}
