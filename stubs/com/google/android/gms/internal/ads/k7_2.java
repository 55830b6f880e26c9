// Stand-in for the AdMob SDK (not served): native ad loader.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import adsdk.NativeAdImpl;

import c4.ug;

import com.google.android.gms.ads.nativead.MediaContent;

public class k7_2 {

    public final l7_2 settings;

    public k7_2(l7_2 settings) {
        this.settings = settings;
    }

    // Asks for up to count ads; the stand-in answers one, its assets made from the ad unit id
    public void D3(ug request, int count) throws RemoteException {
        String id = settings.adUnitId;
        c3.d_2.answer(id, () -> settings.nativeListener.a.onNativeAdLoaded(new NativeAdImpl("Ad: " + id,
                "Sponsored content from " + id, "Install", new NativeAdImpl.Image(new ColorDrawable(Color.BLUE)),
                "Free", "Google Play", 4.5, "Stand-in Advertiser", new MediaContent(new ColorDrawable(Color.GRAY)))),
                error -> {
                    // The placeholder loader has no listener
                    if (settings.adListener != null) {
                        settings.adListener.a.c(error);
                    }
                });
    }
}
