// Stand-in for the AdMob SDK (not served): makes the native ad loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class AdLoaderBuilderFactory {

    public final String adUnitId;

    public AdLoaderBuilderFactory(AdsClient client, Context context, String adUnitId, MediationAdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder create(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
