// Stand-in for the AdMob SDK (not served): AdListener wrapper given to the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {

    public final AdListener a;

    public AdListenerWrapper(AdListener a) {
        this.a = a;
    }
}
