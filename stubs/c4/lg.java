// Stand-in for the AdMob SDK (not served): makes the native ad loader builder for an ad unit.
package c4;

import android.content.Context;

import com.google.android.gms.internal.ads.q5_2;
import com.google.android.gms.internal.ads.ya;

public class lg {

    public final String adUnitId;

    public lg(pc0 client, Context context, String adUnitId, ya adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public q5_2 d(Context context, boolean remote) {
        return new q5_2(adUnitId);
    }
}
