// Stand-in for the AdMob SDK (not served): a feature flag and its value.
package com.google.android.gms.internal.ads;

public class Flag<T> {

    public T value;

    public Flag(T value) {
        this.value = value;
    }
}
