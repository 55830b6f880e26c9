// Stand-in for the AdMob SDK (not served): adapter response parcel (h adapter, i latency ms, j error, k credentials).
package c4;

import android.os.Bundle;

public class gg {

    public final String h;
    public final long i;
    public final sf j;
    public final Bundle k;

    public gg(String h, long i, sf j, Bundle k) {
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
