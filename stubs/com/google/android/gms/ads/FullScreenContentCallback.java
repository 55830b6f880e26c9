// Stand-in for the AdMob SDK (not served): FullScreenContentCallback (a dismissed, b failed to show, c impression, d shown).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }

    public void d() {
    }
}
