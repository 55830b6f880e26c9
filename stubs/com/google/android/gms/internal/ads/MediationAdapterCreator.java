// Stand-in for the AdMob SDK (not served): mediation adapter creator.
package com.google.android.gms.internal.ads;

public class MediationAdapterCreator {
}
