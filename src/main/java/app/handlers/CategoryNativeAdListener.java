package app.handlers;

import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import c4.tn;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.R;

/**
 * Starts a pending update and binds newly loaded native ads to a view to display them.
 */
public final class CategoryNativeAdListener implements z5.c_2, p3.b_2.c_2 {

    /**
     * The index passed to the constructor is not stored.
     */
    public final Category_Activity activity;

    public CategoryNativeAdListener(Category_Activity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void a(Object result) {
        Category_Activity activity = this.activity;
        o5.a_2 updateModel = (o5.a_2) result;

        // The update flow starts only when field a equals 3; any other value leaves the result
        // unused.
        if (updateModel.a == 3) {
            try {
                activity.updateManager.b(updateModel, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Builds a fresh ad view for each loaded ad and swaps it into nativeAdLayout.
     */
    @Override
    public void b(p3.b_2 nativeAd) {
        Category_Activity activity = this.activity;

        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_unified, null);

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.e());

        i6.n_2.a(
                mediaView,
                ImageView.ScaleType.CENTER_CROP,
                adView,
                mediaView,
                R.id.ad_headline);

        i6.o_2
                .a(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
                        R.id.ad_price);

        TextView storeText = (TextView) i6.k_2.a(adView,
                R.id.ad_stars,
                R.id.ad_store,
                R.id.ad_advertiser);


        // Each optional asset that is absent is hidden; INVISIBLE keeps its space in the layout,
        // so the ad's shape stays fixed.
        if (i6.l_2.a(nativeAd, storeText) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView bodyTextView = (TextView) i6.f_2.a(adView, 0);
            bodyTextView.setText(nativeAd.b());
        }

        if (nativeAd.c() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button callToAction = (Button) i6.h_2.a(adView, 0);
            callToAction.setText(nativeAd.c());
        }

        tn contentAd = (tn) nativeAd;
        // The icon alone uses GONE, so a missing icon collapses its space instead of leaving a
        // gap.
        if (contentAd.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            i6.m_2.a((ImageView) adView.getIconView(),
                    contentAd.c.b,
                    adView,
                    0);
        }

        if (nativeAd.f() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceTextView = (TextView) i6.i_2.a(adView, 0);
            priceTextView.setText(nativeAd.f());
        }

        if (nativeAd.h() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeTextView = (TextView) i6.j_2.a(adView, 0);
            storeTextView.setText(nativeAd.h());
        }

        if (nativeAd.g() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            i6.p_2.a(nativeAd,
                    (RatingBar) adView.getStarRatingView(),
                    adView,
                    0);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            i6.g_2.a(nativeAd,
                    (TextView) adView.getAdvertiserView(),
                    adView,
                    0);
        }

        // Comes after every asset view is assigned and filled.
        adView.setNativeAd(nativeAd);

        // Cleared first so only the newest ad is shown, never a stack of them.
        activity.nativeAdLayout.removeAllViews();
        activity.nativeAdLayout.addView(adView);
    }
}
