// Stand-in for the AdMob SDK (not served): ad error parcel (a code, b message, c domain, d cause, e response info).
package c4;

import com.google.android.gms.ads.a_2;
import com.google.android.gms.ads.f_2;

public class sf {

    public final int a;
    public final String b;
    public final String c;
    public final sf d;
    public final f_2 e;

    public sf(int a, String b, String c, sf d, f_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public a_2 a() {
        return new a_2(a, b, c, d == null ? null : d.a());
    }
}
