// Stand-in for the AdMob SDK (not served): MobileAds initialisation.
package c3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class j_2 {

    public static void a(Context context, String appId) {
    }

    // Reports completion on the main looper
    public static void a(Context context, h3.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new h3.b_2()));
    }
}
