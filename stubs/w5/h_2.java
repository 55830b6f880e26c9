// Stand-in for Play Core's review service wrapper (not served): holds the context.
package w5;

import android.content.Context;

public class h_2 {

    public final Context a;

    public h_2(Context a) {
        this.a = a;
    }
}
