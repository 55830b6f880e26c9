/*
 * Sets the registered store view's visibility and returns it so the caller can set the store name.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class StoreBinder {

  public static View bindStore(NativeAdView nativeAdView, int visibility) {
    nativeAdView.getStoreView().setVisibility(visibility);
    return (nativeAdView.getStoreView());
  }

}
