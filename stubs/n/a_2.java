// Stand-in for the AdMob SDK (not served): the SDK's logger.
package n;

import android.util.Log;

public class a_2 {

    public static void p(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void m(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
