// Stand-in for the AdMob SDK (not served): feature flags and their reader.
package com.google.android.gms.internal.ads;

public class Flags {

    public static final Flag<Boolean> RESPONSE_INFO_IN_ERROR_JSON = new Flag<>(true);

    public <T> T get(Flag<T> flag) {
        return flag.value;
    }
}
