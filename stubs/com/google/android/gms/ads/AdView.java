// Stand-in for the AdMob SDK (not served): AdView (banner).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
