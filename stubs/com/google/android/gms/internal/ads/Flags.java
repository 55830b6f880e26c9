// Stand-in for the AdMob SDK (not served): feature flags and their reader (j5 = response info in error JSON).
package com.google.android.gms.internal.ads;

public class Flags {

    public static final Flag<Boolean> j5 = new Flag<>(true);

    public <T> T a(Flag<T> flag) {
        return flag.a;
    }
}
