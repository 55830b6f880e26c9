// Stand-in for the AdMob SDK (not served): NativeAdOptions and its Builder.
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {

    public NativeAdOptions(Builder builder) {
    }

    public static class Builder {
    }
}
