/*
 * Sets the scale type on the first media view, registers the second as the ad's media view, and
 * registers the headline view found by the given id.
 */
package app.ads;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class MediaBinder {

  public static void bindMedia(MediaView headline, ImageView.ScaleType scaleType,
      NativeAdView nativeAdView, MediaView mediaView,
      int headlineView) {
    headline.setImageScaleType(scaleType);
    nativeAdView.setMediaView(mediaView);
    nativeAdView.setHeadlineView(nativeAdView.findViewById(headlineView));
  }

}
