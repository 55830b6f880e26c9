/*
 * Sets the visibility of the ad view's registered body view and returns it for the caller to fill.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdBodyBinder {

    public static View bindBody(NativeAdView nativeAdView, int visibility) {
        nativeAdView.getBodyView().setVisibility(visibility);
        return nativeAdView.getBodyView();
    }

}
