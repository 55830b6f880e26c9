// Stand-in for the AdMob SDK (not served): AppOpenAd, a full-screen ad shown like the interstitial.
package com.google.android.gms.ads.appopen;

import android.content.Context;

public class AppOpenAd extends l3.a_2 {

    public static void load(Context context, String adUnitId, c3.d_2 request, l3.b_2 loader) {
        c3.d_2.answer(adUnitId, () -> loader.b(new AppOpenAd()), loader::a);
    }
}
