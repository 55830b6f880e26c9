// Stand-in for the AdMob SDK (not served): AdRequest and its Builder; answer() is how every load of the stand-in replies.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {

    public AdRequest(Builder builder) {
    }

    // Replies on the main looper, never at once: a null or empty ad unit id fails with code 1, any other loads
    public static void answer(String adUnitId, Runnable loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                failed.accept(new LoadAdError(1, "Invalid ad unit id", "com.google.android.gms.ads", null, null));
            } else {
                loaded.run();
            }
        });
    }

    public static class Builder {
    }
}
