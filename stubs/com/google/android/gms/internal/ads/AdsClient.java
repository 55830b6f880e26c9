// Stand-in for the AdMob SDK (not served): the ads client.
package com.google.android.gms.internal.ads;

public class AdsClient {
}
