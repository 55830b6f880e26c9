// Stand-in for the AdMob SDK (not served): InitializationStatus.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
