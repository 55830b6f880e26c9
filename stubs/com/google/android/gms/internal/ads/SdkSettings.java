// Stand-in for the AdMob SDK (not served): holder of the flag reader.
package com.google.android.gms.internal.ads;

public class SdkSettings {

    public static final SdkSettings d = new SdkSettings();

    public final Flags c = new Flags();
}
