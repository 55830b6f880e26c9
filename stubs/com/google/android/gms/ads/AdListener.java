// Stand-in for the AdMob SDK (not served): AdListener, told of a banner's or native ad's load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
