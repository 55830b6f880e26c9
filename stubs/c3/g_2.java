// Stand-in for the AdMob SDK (not served): AdView (banner).
package c3;

import android.content.Context;

public class g_2 extends com.google.android.gms.ads.d_2 {

    public g_2(Context context) {
        super(context);
    }
}
