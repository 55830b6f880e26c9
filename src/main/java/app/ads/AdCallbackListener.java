package app.ads;

import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import adsdk.NativeAdImpl;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.R;

/**
 * Kind 0 binds Home_Activity's native ads; kind 1 starts Category_Activity's update when one is
 * available.
 */
public final class AdCallbackListener implements z5.c_2, NativeAd.OnNativeAdLoadedListener {

    public final int kind;
    public final Object target;

    public AdCallbackListener(Home_Activity activity) {
        kind = 0;
        target = activity;
    }

    public AdCallbackListener(Category_Activity activity) {
        kind = 1;
        target = activity;
    }

    /**
     * The update flow starts only when an update is available (2).
     */
    @Override
    public void a(Object result) {
        Category_Activity activity = (Category_Activity) target;
        o5.a_2 updateInfo = (o5.a_2) result;
        if (updateInfo.a == 2) {
            try {
                activity.updateManager.b(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh ad view for each loaded ad and swaps it into nativeAdLayout; missing assets
     * are hidden as in CategoryNativeAdListener.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Home_Activity activity = (Home_Activity) target;
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());
        MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
        ViewIdBinder.bindViewIds(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
        TextView headline = (TextView) HeadlineBinder.bindHeadline(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser);
        if (StoreTextBinder.bindStoreText(nativeAd, headline) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) NativeAdBodyBinder.bindBody(adView, 0)).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) CallToActionBinder.bindCallToAction(adView, 0)).setText(nativeAd.getCallToAction());
        }
        NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
        if (adImpl.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) PriceBinder.bindPrice(adView, 0)).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) StoreBinder.bindStore(adView, 0)).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingBinder.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd, (TextView) adView.getAdvertiserView(), adView, 0);
        }
        adView.setNativeAd(nativeAd);
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
