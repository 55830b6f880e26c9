// Stand-in for the AdMob SDK (not served): full-screen ad load callback (a failed, b loaded).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {

    public abstract void a(LoadAdError error);

    public abstract void b(Object ad);
}
