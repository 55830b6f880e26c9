// Stand-in for the AdMob SDK (not served): a native ad loader's settings (all empty for the placeholder loader).
package com.google.android.gms.internal.ads;

public class AdLoaderSettings {

    public String adUnitId;
    public NativeAdLoadedListenerWrapper nativeListener;
    public AdListenerWrapper adListener;
}
