// Stand-in for the AdMob SDK (not served): a native ad loader's settings (all empty for the placeholder loader).
package com.google.android.gms.internal.ads;

import c4.uf;
import c4.un;

public class l7_2 {

    public String adUnitId;
    public un nativeListener;
    public uf adListener;
}
