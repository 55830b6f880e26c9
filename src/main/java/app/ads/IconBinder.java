/*
 * Puts the drawable into the given image view, then sets the visibility of the ad view's
 * registered icon view.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class IconBinder {

  public static void bindIcon(ImageView imageView, Drawable icon,
                              NativeAdView nativeAdView, int visibility) {
    imageView.setImageDrawable(icon);
    nativeAdView.getIconView().setVisibility(visibility);
  }

}
