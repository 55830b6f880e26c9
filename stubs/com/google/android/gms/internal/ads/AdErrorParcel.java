// Stand-in for the AdMob SDK (not served): ad error parcel.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.ResponseInfo;

public class AdErrorParcel {

    public final int code;
    public final String message;
    public final String domain;
    public final AdErrorParcel cause;
    public final ResponseInfo responseInfo;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, ResponseInfo responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    public AdError toAdError() {
        return new AdError(code, message, domain, cause == null ? null : cause.toAdError());
    }
}
