/*
 * Copies the ad's advertiser text into the given view and sets the visibility of the view the ad
 * view has registered as its advertiser view.
 */
package app.ads;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdvertiserBinder {

    public static void bindAdvertiser(NativeAd nativeAd, TextView advertiser,
        NativeAdView nativeAdView, int visibility) {
        advertiser.setText(nativeAd.getAdvertiser());
        nativeAdView.getAdvertiserView().setVisibility(visibility);
    }

}
