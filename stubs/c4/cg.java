// Stand-in for the AdMob SDK (not served): turns an ad request into the loader's request parcel.
package c4;

import android.content.Context;

public class cg {

    public static final cg a = new cg();

    public ug a(Context context, ug request) {
        return request;
    }
}
