// Stand-in for the AdMob SDK (not served): BaseAdView, the banner view.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {

    public String adUnitId;
    public AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    /**
     * The size is ignored here, while the SDK's banner needs its size set before loadAd and this
     * stub never checks that.
     */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    // A loaded banner shows one line of text naming its ad unit
    public void loadAd(AdRequest request) {
        AdRequest.answer(adUnitId, () -> {
            TextView text = new TextView(getContext());
            text.setText("Ad: " + adUnitId);
            addView(text);
            adListener.onAdLoaded();
        }, adListener::onAdFailedToLoad);
    }
}
