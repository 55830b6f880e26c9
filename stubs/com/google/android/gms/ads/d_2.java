// Stand-in for the AdMob SDK (not served): BaseAdView, the banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class d_2 extends FrameLayout {

    public String adUnitId;
    public c3.a_2 adListener;

    public d_2(Context context) {
        super(context);
    }

    public void setAdSize(c3.e_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(c3.a_2 adListener) {
        this.adListener = adListener;
    }

    // A loaded banner shows one line of text naming its ad unit
    public void a(c3.d_2 request) {
        c3.d_2.answer(adUnitId, () -> {
            TextView text = new TextView(getContext());
            text.setText("Ad: " + adUnitId);
            addView(text);
            adListener.e();
        }, adListener::c);
    }
}
