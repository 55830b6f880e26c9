// Stand-in for the AdMob SDK (not served): AdLoadCallback, told the result of a full-screen ad's load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded(AdT ad) {
    }
}
