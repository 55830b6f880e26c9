// Stand-in for the AdMob SDK (not served): turns an ad request into the loader's request parcel.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdRequestMapper {

    public static final AdRequestMapper INSTANCE = new AdRequestMapper();

    public InternalAdRequest toParcel(Context context, InternalAdRequest request) {
        return request;
    }
}
