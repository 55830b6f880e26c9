// Stand-in for the AdMob SDK (not served): AdSize (h = BANNER, 320x50 dp).
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize h = new AdSize(320, 50);

    public AdSize(int width, int height) {
    }
}
