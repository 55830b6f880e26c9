// Stand-in for the AdMob SDK (not served): the SDK's shared client holder.
package com.google.android.gms.internal.ads;

public class AdsClientHolder {

    public static final AdsClientHolder INSTANCE = new AdsClientHolder();

    public final AdsClient client = new AdsClient();
}
