// Stand-in for the AdMob SDK (not served): native ad loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder extends AdLoaderSettings {

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    /**
     * Options are dropped here, while AdMob's loader builder applies them to its loads.
     */
    public void withNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoaderService build() throws RemoteException {
        return new AdLoaderService(this);
    }
}
