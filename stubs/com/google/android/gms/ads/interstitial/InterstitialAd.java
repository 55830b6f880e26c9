// Stand-in for the AdMob SDK (not served): InterstitialAd.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {

    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loader) {
        AdRequest.answer(adUnitId, () -> loader.onAdLoaded(new InterstitialAd() {
        }), loader::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    // Show reports shown, impression, then dismissed
    public void show(Activity activity) {
        // Nothing is displayed and dismissal follows at once, while the SDK's ad stays on screen
        // until the user closes it.
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        callback.onAdDismissedFullScreenContent();
    }
}
