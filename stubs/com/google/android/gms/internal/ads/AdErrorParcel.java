// Stand-in for the AdMob SDK (not served): ad error parcel (a code, b message, c domain, d cause, e response info).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public class AdErrorParcel {

    public final int a;
    public final String b;
    public final String c;
    public final AdErrorParcel d;
    public final ResponseInfo e;

    public AdErrorParcel(int a, String b, String c, AdErrorParcel d, ResponseInfo e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public AdError a() {
        return new AdError(a, b, c, d == null ? null : d.a());
    }
}
