/*
 * Shows or hides the ad view's registered call-to-action view and returns it so the caller can set
 * its text.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class CallToActionBinder {

  public static View bindCallToAction(NativeAdView nativeAdView,
                                      int visibility) {
    nativeAdView.getCallToActionView().setVisibility(visibility);
    return nativeAdView.getCallToActionView();
  }

}
