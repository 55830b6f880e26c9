// Stand-in for the AdMob SDK (not served): native ad loader.
package com.google.android.gms.internal.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.MediaContent;

public class AdLoaderService {

    public final AdLoaderSettings settings;

    public AdLoaderService(AdLoaderSettings settings) {
        this.settings = settings;
    }

    // Asks for up to count ads; the stand-in answers one, its assets made from the ad unit id
    public void loadAds(InternalAdRequest request, int count) throws RemoteException {
        String id = settings.adUnitId;
        AdRequest.answer(id, () -> settings.nativeListener.listener.onNativeAdLoaded(new NativeAdImpl("Ad: " + id,
                "Sponsored content from " + id, "Install", new NativeAdImpl.Image(new ColorDrawable(Color.BLUE)),
                "Free", "Google Play", 4.5, "Stand-in Advertiser", new MediaContent(new ColorDrawable(Color.GRAY)))),
                error -> {
                    // The placeholder loader has no listener
                    if (settings.adListener != null) {
                        settings.adListener.adListener.onAdFailedToLoad(error);
                    }
                });
    }
}
