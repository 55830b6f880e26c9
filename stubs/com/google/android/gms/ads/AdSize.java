// Stand-in for the AdMob SDK (not served): AdSize (BANNER is 320x50 dp).
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    /**
     * Width and height are dropped here, unlike the SDK's AdSize, which keeps them.
     */
    public AdSize(int width, int height) {
    }
}
