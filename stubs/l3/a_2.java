// Stand-in for the AdMob SDK (not served): InterstitialAd; adsdk.interstitial.Interstitial is its one implementation.
package l3;

import android.app.Activity;
import android.content.Context;

import adsdk.interstitial.Interstitial;

public abstract class a_2 {

    public c3.h_2 callback;

    public static void a(Context context, String adUnitId, c3.d_2 request, b_2 loader) {
        c3.d_2.answer(adUnitId, () -> loader.b(new Interstitial()), loader::a);
    }

    public void b(c3.h_2 callback) {
        this.callback = callback;
    }

    // Show reports shown, impression, then dismissed
    public void d(Activity activity) {
        callback.d();
        callback.c();
        callback.a();
    }
}
