// Stand-in for the AdMob SDK (not served): ad request made from its parameters.
package com.google.android.gms.internal.ads;

public class InternalAdRequest {

    public final AdRequestParams params;

    public InternalAdRequest(AdRequestParams params) {
        this.params = params;
    }
}
