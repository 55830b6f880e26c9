// Stand-in for the AdMob SDK (not served): adapter response parcel.
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public class AdapterResponseInfoParcel {

    public final String adapterClassName;
    public final long latencyMillis;
    public final AdErrorParcel adError;
    public final Bundle credentials;

    public AdapterResponseInfoParcel(String adapterClassName, long latencyMillis, AdErrorParcel adError, Bundle credentials) {
        this.adapterClassName = adapterClassName;
        this.latencyMillis = latencyMillis;
        this.adError = adError;
        this.credentials = credentials;
    }
}
