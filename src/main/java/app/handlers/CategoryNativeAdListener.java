/*
 * Serves Category_Activity as two callbacks: a Play Core update-info listener that resumes an
 * update already under way, and a native-ad loaded listener. Each loaded ad goes through the
 * static bind, which inflates a new ad view, fills the asset views the ad supplies, hides the ones
 * it lacks, hands the ad to the view and replaces whatever nativeAdLayout held. bind gets its
 * activity and container as arguments and keeps no state of its own.
 */
package app.handlers;

import android.app.Activity;
import android.content.IntentSender;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;

import app.ads.AdvertiserBinder;
import app.ads.CallToActionBinder;
import app.ads.HeadlineBinder;
import app.ads.IconBinder;
import app.ads.MediaBinder;
import app.ads.NativeAdBodyBinder;
import app.ads.PriceBinder;
import app.ads.StarRatingBinder;
import app.ads.StoreBinder;
import app.ads.StoreTextBinder;
import app.ads.ViewIdBinder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.R;

/**
 * Starts a pending update and binds newly loaded native ads to a view to display them.
 */
public final class CategoryNativeAdListener implements OnSuccessListener<AppUpdateInfo>, NativeAd.OnNativeAdLoadedListener {

    /**
     * Source of the update manager for onSuccess and of the ad container for onNativeAdLoaded.
     */
    public final Category_Activity activity;

    /**
     * The index argument is accepted but not stored, so every instance behaves the same.
     */
    public CategoryNativeAdListener(Category_Activity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo updateModel) {
        // The update flow starts only for an update already in progress; any other availability
        // leaves the result unused.
        if (updateModel.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            try {
                // IMMEDIATE resumes the full-screen update flow; its outcome reaches the
                // activity's onActivityResult under request code 123.
                activity.updateManager.startUpdateFlowForResult(updateModel, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only printed; nothing here retries the update.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Always targets the activity's own nativeAdLayout, so each newly loaded ad replaces the
        // one shown there.
        bind(activity, activity.nativeAdLayout, nativeAd);
    }

    /**
     * Builds a fresh ad view for each loaded ad and swaps it into nativeAdLayout. The home screen's
     * listener binds through it too.
     */
    public static void bind(Activity activity, FrameLayout nativeAdLayout, NativeAd nativeAd) {

        // Inflated with no parent, so the XML root's layout attributes are dropped and
        // nativeAdLayout supplies default params on addView.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(
                R.layout.ad_unified, null);

        MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
        mediaView.setMediaContent(nativeAd.getMediaContent());

        MediaBinder.bindMedia(
                mediaView,
                ImageView.ScaleType.CENTER_CROP,
                adView,
                mediaView,
                R.id.ad_headline);

        ViewIdBinder
                .bindViewIds(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon,
                        R.id.ad_price);

        // Whatever view HeadlineBinder returns must be a TextView, or this cast throws
        // ClassCastException.
        TextView storeText = (TextView) HeadlineBinder.bindHeadline(adView,
                R.id.ad_stars,
                R.id.ad_store,
                R.id.ad_advertiser);


        // The body's visibility follows StoreTextBinder's result, not getBody(): a null result
        // hides the body view, any other shows it with the ad's body text.
        if (StoreTextBinder.bindStoreText(nativeAd, storeText) == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            TextView bodyTextView = (TextView) NativeAdBodyBinder.bindBody(adView, View.VISIBLE);
            bodyTextView.setText(nativeAd.getBody());
        }

        // Missing assets use INVISIBLE, which keeps each view's space so the rest of the layout
        // does not shift; only the icon below uses GONE.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            Button callToAction = (Button) CallToActionBinder.bindCallToAction(adView, View.VISIBLE);
            callToAction.setText(nativeAd.getCallToAction());
        }

        // Reads the icon from the icon field of the internal NativeAdImpl class; a NativeAd of any
        // other class makes this cast throw ClassCastException.
        NativeAdImpl contentAd = (NativeAdImpl) nativeAd;
        if (contentAd.icon == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            IconBinder.bindIcon((ImageView) adView.getIconView(),
                    contentAd.icon.drawable,
                    adView,
                    View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            TextView priceTextView = (TextView) PriceBinder.bindPrice(adView, View.VISIBLE);
            priceTextView.setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            TextView storeTextView = (TextView) StoreBinder.bindStore(adView, View.VISIBLE);
            storeTextView.setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            StarRatingBinder.bindStarRating(nativeAd,
                    (RatingBar) adView.getStarRatingView(),
                    adView,
                    0);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            AdvertiserBinder.bindAdvertiser(nativeAd,
                    (TextView) adView.getAdvertiserView(),
                    adView,
                    0);
        }

        // Runs after every asset view is filled or hidden, so the ad is registered against the
        // final set of views.
        adView.setNativeAd(nativeAd);

        // Clearing first keeps at most one ad view in the container; without it each load would
        // stack another view.
        nativeAdLayout.removeAllViews();
        nativeAdLayout.addView(adView);
    }
}
