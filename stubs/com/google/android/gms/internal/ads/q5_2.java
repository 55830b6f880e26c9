// Stand-in for the AdMob SDK (not served): native ad loader builder.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import c4.ij;
import c4.uf;
import c4.un;

public class q5_2 extends l7_2 {

    public q5_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void g4(un listener) throws RemoteException {
        nativeListener = listener;
    }

    public void h1(uf listener) throws RemoteException {
        adListener = listener;
    }

    public void N0(ij options) throws RemoteException {
    }

    public k7_2 b() throws RemoteException {
        return new k7_2(this);
    }
}
