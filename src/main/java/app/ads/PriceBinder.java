/*
 * Sets the registered price view's visibility and returns it so the caller can set the price text.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class PriceBinder {

  public static View bindPrice(NativeAdView nativeAdView, int visibility) {
    nativeAdView.getPriceView().setVisibility(visibility);
    return nativeAdView.getPriceView();
  }

}
