/*
 * Dispatches on kind, which the chosen constructor fixes, so one class serves several callbacks.
 * When a native ad loads, kind 1 fills the video player screen's ad layout and kind 3 fills a
 * MixedVideoAdapter holder's container. The default branch expects a MixedListAdapter holder. Each
 * branch inflates the same unified ad layout, registers its asset views and fills them from the
 * ad. Kind 2 moves the category screen's pager on navigation changes. Kind 0 stores a resolved
 * token issuer into its NativeAdSource. Each callback casts holder to the type its kind expects,
 * so a mismatched call throws ClassCastException.
 */
package app.ads;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.NativeAdImpl;

import app.callbacks.ResultCallback;
import app.deferred.Deferred;
import app.deferred.DeferredValue;
import app.tokenprovider.TokenIssuer;
import app.video.list.MixedListAdapter;
import app.video.list.MixedVideoAdapter;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.bralevex.world.video_status.Activity.Video_Category_Activity;
import com.bralevex.world.video_status.R;
import com.bralevex.world.video_status.video_view.UniversalMediaController;

// Vincula um anúncio nativo carregado ao layout do destino, ou guarda o emissor de token disponível
public final class NativeAdBinder implements Deferred.Handler, NativeAd.OnNativeAdLoadedListener, ResultCallback {

    // Tipo do destino guardado em holder
    public final int kind;
    /**
     * Holds the activity, view holder or ad source given to the constructor; kind tells which cast
     * is valid.
     */
    public final Object holder;

    /**
     * The three branches run identical binding steps and differ only in where the inflater comes
     * from and which container receives the finished view.
     */
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Stays INVISIBLE unless the ad has advertiser text; each branch returns, so it is applied
        // once per call.
        int advertiserVisibility = View.INVISIBLE;
        switch (kind) {
            case 1: {
                Play_Video_Activity activity = (Play_Video_Activity) holder;
                UniversalMediaController controller = Play_Video_Activity.mediaController;
                // Inflated with no parent, so the layout's root must be a NativeAdView; it is
                // attached to a container only at the end of the branch.
                NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
                MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                // The same media view is both scaled and registered, after it has received the
                // ad's media content.
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                // Registers the body, call-to-action, icon and price views by id; the get...View
                // calls below rely on these registrations.
                ViewIdBinder.bindViewIds(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                // bindHeadline registers the stars, store and advertiser views and returns the
                // headline view. bindStoreText writes the headline into that view and returns the
                // ad body. For example, an ad with a headline but no body shows the headline and
                // leaves the body view INVISIBLE.
                if (StoreTextBinder.bindStoreText(nativeAd,
                        (TextView) HeadlineBinder.bindHeadline(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    // INVISIBLE keeps the view's space in the layout, unlike the missing icon
                    // below, which uses GONE.
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }
                // Each optional asset follows one pattern: null hides its registered view;
                // otherwise a helper makes the view VISIBLE and returns it so its text can be set.
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.bindCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }
                // The icon is read from the NativeAdImpl field, so the loaded ad must be that
                // implementation class or this cast throws.
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    // GONE removes the icon's space, while every other missing asset stays
                    // INVISIBLE and keeps its space.
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }
                // A null price hides the price view; a non-null price is written as text into the
                // view PriceBinder returns.
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) PriceBinder.bindPrice(adView, View.VISIBLE)).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) StoreBinder.bindStore(adView, View.VISIBLE)).setText(nativeAd.getStore());
                }
                // getStarRating returns a boxed Double, so null means no rating; a rating of 4.5
                // reaches the RatingBar as 4.5f.
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    StarRatingBinder.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }
                View advertiserView;
                // Both paths fetch the same advertiser view; only the text and the visibility
                // value differ, VISIBLE with advertiser text and INVISIBLE without.
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                // Called only after every asset view is registered and filled, so the ad is
                // attached to a fully bound view.
                adView.setNativeAd(nativeAd);
                // Clears any earlier ad so the layout holds a single ad view after each load.
                activity.nativeAdLayout.removeAllViews();
                activity.nativeAdLayout.addView(adView);
                return;
            }
            case 3: {
                // Kind 3: the inflater comes from the activity of the adapter that owns this view
                // holder.
                MixedVideoAdapter.AdViewHolder viewHolder = (MixedVideoAdapter.AdViewHolder) holder;
                NativeAdView adView = (NativeAdView) viewHolder.adapter.activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                ViewIdBinder.bindViewIds(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (StoreTextBinder.bindStoreText(nativeAd,
                        (TextView) HeadlineBinder.bindHeadline(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.bindCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) PriceBinder.bindPrice(adView, View.VISIBLE)).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) StoreBinder.bindStore(adView, View.VISIBLE)).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    StarRatingBinder.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }
                View advertiserView;
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                adView.setNativeAd(nativeAd);
                // Replaces whatever the container showed before, so binding the same holder again
                // does not stack ad views.
                viewHolder.adContainer.removeAllViews();
                viewHolder.adContainer.addView(adView);
                return;
            }
            default: {
                // The steps are the same again. The cast assumes holder came from the
                // MixedListAdapter.NativeAdViewHolder constructor.
                MixedListAdapter.NativeAdViewHolder viewHolder = (MixedListAdapter.NativeAdViewHolder) holder;
                // Reached for kind 4 and for any kind without its own case; only kind 4 stores a
                // holder of this type.
                NativeAdView adView = (NativeAdView) viewHolder.adapter.activity.getLayoutInflater()
                        .inflate(R.layout.ad_unified, null);
                MediaView mediaView = (MediaView) adView.findViewById(R.id.ad_media);
                mediaView.setMediaContent(nativeAd.getMediaContent());
                MediaBinder.bindMedia(mediaView, ImageView.ScaleType.CENTER_CROP, adView, mediaView, R.id.ad_headline);
                ViewIdBinder.bindViewIds(adView, R.id.ad_body, R.id.ad_call_to_action, R.id.ad_app_icon, R.id.ad_price);
                if (StoreTextBinder.bindStoreText(nativeAd,
                        (TextView) HeadlineBinder.bindHeadline(adView, R.id.ad_stars, R.id.ad_store, R.id.ad_advertiser)) == null) {
                    adView.getBodyView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) NativeAdBodyBinder.bindBody(adView, View.VISIBLE)).setText(nativeAd.getBody());
                }
                if (nativeAd.getCallToAction() == null) {
                    adView.getCallToActionView().setVisibility(View.INVISIBLE);
                } else {
                    ((Button) CallToActionBinder.bindCallToAction(adView, View.VISIBLE)).setText(nativeAd.getCallToAction());
                }
                NativeAdImpl adImpl = (NativeAdImpl) nativeAd;
                if (adImpl.icon == null) {
                    adView.getIconView().setVisibility(View.GONE);
                } else {
                    IconBinder.bindIcon((ImageView) adView.getIconView(), adImpl.icon.drawable, adView, View.VISIBLE);
                }
                if (nativeAd.getPrice() == null) {
                    adView.getPriceView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) PriceBinder.bindPrice(adView, View.VISIBLE)).setText(nativeAd.getPrice());
                }
                if (nativeAd.getStore() == null) {
                    adView.getStoreView().setVisibility(View.INVISIBLE);
                } else {
                    ((TextView) StoreBinder.bindStore(adView, View.VISIBLE)).setText(nativeAd.getStore());
                }
                if (nativeAd.getStarRating() == null) {
                    adView.getStarRatingView().setVisibility(View.INVISIBLE);
                } else {
                    StarRatingBinder.bindStarRating(nativeAd, (RatingBar) adView.getStarRatingView(), adView, View.VISIBLE);
                }
                View advertiserView;
                if (nativeAd.getAdvertiser() == null) {
                    advertiserView = adView.getAdvertiserView();
                } else {
                    ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                    advertiserView = adView.getAdvertiserView();
                    advertiserVisibility = View.VISIBLE;
                }
                advertiserView.setVisibility(advertiserVisibility);
                adView.setNativeAd(nativeAd);
                viewHolder.adContainer.removeAllViews();
                viewHolder.adContainer.addView(adView);
                return;
            }
        }
    }

    /**
     * Used with kind 2: the tab picked in the bottom bar moves the pager.
     */
    @Override
    public void onNavigationChanged(View view, int position) {
        ((Video_Category_Activity) holder).viewPager.setCurrentItem(position);
    }

    /**
     * Kind 0 only: the stored issuer lets NativeAdSource.getToken request real tokens instead of
     * answering the callback with null.
     */
    @Override
    public void onAvailable(DeferredValue value) {
        // Quando o valor estiver disponível, atualizar a referência guardada
        ((NativeAdSource) holder).currentIssuer.set((TokenIssuer) value.get());
    }

    /**
     * Each constructor fixes kind to match the holder's type: 0 ad source, 1 player activity, 2
     * category activity, 3 and 4 the two adapter holders.
     */
    public NativeAdBinder(MixedVideoAdapter.AdViewHolder holder) {
        kind = 3;
        this.holder = holder;
    }

    /**
     * Kind 4 has no case of its own and is handled by the default branch of onNativeAdLoaded.
     */
    public NativeAdBinder(MixedListAdapter.NativeAdViewHolder holder) {
        kind = 4;
        this.holder = holder;
    }

    public NativeAdBinder(Play_Video_Activity holder) {
        kind = 1;
        this.holder = holder;
    }

    public NativeAdBinder(Video_Category_Activity holder) {
        kind = 2;
        this.holder = holder;
    }

    /**
     * NativeAdSource creates this in its own constructor and passes it to the issuer deferred.
     */
    public NativeAdBinder(NativeAdSource holder) {
        kind = 0;
        this.holder = holder;
    }

}
