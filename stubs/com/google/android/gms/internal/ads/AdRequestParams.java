// Stand-in for the AdMob SDK (not served): ad request parameters.
package com.google.android.gms.internal.ads;

import java.util.HashSet;

public class AdRequestParams {

    public final HashSet<String> testDevices = new HashSet<>();
}
