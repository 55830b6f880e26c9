// Stand-in for the AdMob SDK (not served): native ad loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class AdLoaderBuilder extends AdLoaderSettings {

    public AdLoaderBuilder(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void g4(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        nativeListener = listener;
    }

    public void h1(AdListenerWrapper listener) throws RemoteException {
        adListener = listener;
    }

    public void N0(NativeAdOptionsParcel options) throws RemoteException {
    }

    public AdLoaderService b() throws RemoteException {
        return new AdLoaderService(this);
    }
}
