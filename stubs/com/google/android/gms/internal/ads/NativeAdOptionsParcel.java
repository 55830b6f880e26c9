// Stand-in for the AdMob SDK (not served): native ad options parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class NativeAdOptionsParcel {

    public final NativeAdOptions options;

    public NativeAdOptionsParcel(NativeAdOptions options) {
        this.options = options;
    }
}
