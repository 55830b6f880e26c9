package app.ads;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// Classe para vincular a avaliação por estrelas ao ratingbar
public final class StarRatingBinder {

    // Método para vincular a avaliação por estrelas ao ratingbar
    public static void bindStarRating(
        NativeAd nativeAd,
        RatingBar ratingBar,
        NativeAdView nativeAdView,
        int visibility) {
        // getStarRating returns a Double, so the caller must check it for null first. Example: 4.5
        // becomes 4.5f.
        ratingBar.setRating(nativeAd.getStarRating().floatValue());
        nativeAdView.getStarRatingView().setVisibility(visibility);
    }

}
