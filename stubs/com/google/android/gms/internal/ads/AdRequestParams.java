// Stand-in for the AdMob SDK (not served): ad request parameters (d = test device ids).
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class AdRequestParams {

    public final HashSet<String> d = new HashSet<>();
}
