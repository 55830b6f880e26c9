// Stand-in for the AdMob SDK (not served): adapter response parcel (h adapter, i latency ms, j error, k credentials).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class AdapterResponseInfoParcel {

    public final String h;
    public final long i;
    public final AdErrorParcel j;
    public final Bundle k;

    public AdapterResponseInfoParcel(String h, long i, AdErrorParcel j, Bundle k) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
