// Stand-in for the AdMob SDK (not served): holder of the flag reader.
package com.google.android.gms.internal.ads;

public class SdkSettings {

    public static final SdkSettings INSTANCE = new SdkSettings();

    public final Flags flags = new Flags();
}
