// Stand-in for the AdMob SDK (not served): the interstitial ad, also reached as com.google.android.gms.ads.interstitial.InterstitialAd.
package adsdk.interstitial;

import android.app.Activity;
import android.content.Context;

import adsdk.ContentCallback;
import adsdk.LoadRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class Interstitial extends InterstitialAd {

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallback callback) {
        a(context, adUnitId, request, callback);
    }

    public void setContentCallback(ContentCallback callback) {
        b(callback);
    }

    public void show(Activity activity) {
        d(activity);
    }
}
