// Stand-in for the AdMob SDK (not served): AdLoader (a = request maker, b = context, c = loader).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdRequestMapper;

import com.google.android.gms.internal.ads.AdLoaderService;

public class AdLoader {

    public final AdRequestMapper a;
    public final Context b;
    public final AdLoaderService c;

    public AdLoader(Context b, AdLoaderService c, AdRequestMapper a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
