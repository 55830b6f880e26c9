// Stand-in for the AdMob SDK (not served): AdListener wrapper given to the loader builder.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public class AdListenerWrapper {

    public final AdListener adListener;

    public AdListenerWrapper(AdListener adListener) {
        this.adListener = adListener;
    }
}
