// Stand-in for the AdMob SDK (not served): AdLoader (its request mapper, context and loader service).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.AdLoaderService;
import com.google.android.gms.internal.ads.AdRequestMapper;

public class AdLoader {

    public final AdRequestMapper requestMapper;
    public final Context context;
    public final AdLoaderService loader;

    public AdLoader(Context context, AdLoaderService loader, AdRequestMapper requestMapper) {
        this.requestMapper = requestMapper;
        this.context = context;
        this.loader = loader;
    }
}
