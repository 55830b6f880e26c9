// Stand-in for the AdMob SDK (not served): AdRequest and its Builder; answer() is how every load of the stand-in replies.
package c3;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

import com.google.android.gms.ads.e_2;

public class d_2 {

    public d_2(a_2 builder) {
    }

    // Replies on the main looper, never at once: a null or empty ad unit id fails with code 1, any other loads
    public static void answer(String adUnitId, Runnable loaded, Consumer<e_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new e_2(1, "Invalid ad unit id", "com.google.android.gms.ads", null, null));
            } else {
                loaded.run();
            }
        });
    }

    public static class a_2 {
    }
}
