// Stand-in for the AdMob SDK (not served): AdListener (c = failed to load, e = loaded).
package com.google.android.gms.ads;

public abstract class AdListener {

    public void c(LoadAdError error) {
    }

    public void e() {
    }
}
