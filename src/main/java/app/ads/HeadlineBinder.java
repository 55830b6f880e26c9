package app.ads;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class HeadlineBinder {

  // Registra as views de estrelas, loja e anunciante e devolve a view do título
  public static View bindHeadline(NativeAdView nativeAdView, int starRatingView,
      int storeView, int advertiserView) {
    nativeAdView.setStarRatingView(nativeAdView.findViewById(starRatingView));
    nativeAdView.setStoreView(nativeAdView.findViewById(storeView));
    nativeAdView.setAdvertiserView(nativeAdView.findViewById(advertiserView));
    return nativeAdView.getHeadlineView();
  }

}
