// Stand-in for the AdMob SDK (not served): AdLoader (a = request maker, b = context, c = loader).
package c3;

import android.content.Context;

import c4.cg;

import com.google.android.gms.internal.ads.k7_2;

public class c_2 {

    public final cg a;
    public final Context b;
    public final k7_2 c;

    public c_2(Context b, k7_2 c, cg a) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
