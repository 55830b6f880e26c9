// Stand-in for the AdMob SDK (not served): the native ad the loader delivers; any asset may be null.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdImpl extends NativeAd {

    public final String headline, body, callToAction, price, store, advertiser;
    public final Image icon;
    public final Double starRating;
    public final MediaContent mediaContent;

    public NativeAdImpl(String headline, String body, String callToAction, Image icon, String price,
                        String store, Double starRating, String advertiser, MediaContent mediaContent) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
        this.mediaContent = mediaContent;
    }

    @Override public String getHeadline() { return headline; }
    @Override public String getBody() { return body; }
    @Override public String getCallToAction() { return callToAction; }
    @Override public String getPrice() { return price; }
    @Override public String getStore() { return store; }
    @Override public String getAdvertiser() { return advertiser; }
    @Override public Double getStarRating() { return starRating; }
    @Override public MediaContent getMediaContent() { return mediaContent; }

    public static class Image {

        public final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
