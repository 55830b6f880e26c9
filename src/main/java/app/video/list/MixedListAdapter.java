/*
 * Adapts a list of videos to a RecyclerView whose rows are video items, with one native ad row
 * after every ten videos. getItemCount and getItemViewType decide where the ad rows fall, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder either maps a row position
 * back to an index into items and fills a video row, or builds an ad loader and requests a native
 * ad for an ad row. The activity serves as the context for both image loading and ad loading.
 */
package app.video.list;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdLoaderService;
import com.google.android.gms.internal.ads.AdLoaderSettings;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdRequestMapper;
import com.google.android.gms.internal.ads.AdRequestParams;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsClientHolder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.internal.Preconditions;
import com.bralevex.world.video_status.R;

import app.ads.NativeAdBinder;
import app.model.Video;

import app.util.AppUtils;

import java.util.List;

/**
 * Mixed feed: video rows with a native ad row in every eleventh slot. Ad slots come between the
 * entries of items and take none of them.
 */
public class MixedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null, in which case the adapter reports no rows; otherwise each entry fills exactly
     * one video row.
     */
    public List<Video> items;

    /**
     * Passed on to the click handler of each bound video row.
     */
    public OnMixedItemClickListener listener;

    public Activity activity;

    public MixedListAdapter(Activity activity,
                            List<Video> data,
                            OnMixedItemClickListener listener) {
        this.activity = activity;
        items = data;
        this.listener = listener;
    }

    // Provide a reference to the views for each data item
    public static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_VIDEO = 0;
        public ImageView thumbnail;
        public TextView title;
        public TextView views;
        public TextView language;

        public VideoItemViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.img_video_thumb);
            title = v.findViewById(R.id.txt_title);
            views = v.findViewById(R.id.txt_view_video);
            language = v.findViewById(R.id.language);
        }
    }

    /**
     * Inner rather than static, so each holder carries the enclosing adapter, exposed through the
     * adapter field.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public final MixedListAdapter adapter = MixedListAdapter.this;

        public NativeAdViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.google_native_lay1);
        }
    }

    @Override
    public int getItemCount() {
        // One ad row is added per full ten videos: 15 items give 15 + 1 = 16 rows, 9 items give 9
        // rows and no ad, and 10 items give 11 rows whose last row is an ad.
        return items != null ? items.size() + items.size() / 10 : 0;
    }

    /**
     * These two values, not VIEW_TYPE_VIDEO, are what getItemViewType returns and what
     * onCreateViewHolder and onBindViewHolder compare against.
     */
    final int CARD_VIEW_TYPE = 2;

    final int ITEM_VIEW_TYPE = 1;

    // Every eleventh row is a native ad
    @Override
    public int getItemViewType(int position) {
        // With 20 items there are 22 rows: positions 10 and 21 are ads and all 20 videos are shown.
        return (position + 1) % 11 == 0 && (position + 1) != 1 ? CARD_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Any view type other than CARD_VIEW_TYPE gets the video layout.
        if (viewType == CARD_VIEW_TYPE) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ads_layout_native, parent, false);
            return new NativeAdViewHolder(v);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.itemhome_video, parent, false);
            return new VideoItemViewHolder(v);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == ITEM_VIEW_TYPE) {
            VideoItemViewHolder videoHolder = (VideoItemViewHolder) holder;
            // The ad rows before this one are left out of the index into items.
            int index = position - (position + 1) / 11;
            Glide.with(activity).load(items.get(index).getThumbUrl())
                    .placeholder(R.drawable.app_logo1)
                    .into(videoHolder.thumbnail);
            videoHolder.title.setText(items.get(index).getVideoTitle());
            videoHolder.title.setSelected(true);
            videoHolder.views.setText(items.get(index).getView());
            // Every row shows the same app-wide language name, not a value taken from the video.
            videoHolder.language.setText(AppUtils.selectedLanguageName);
            // The listener receives the index as it was at this bind.
            videoHolder.itemView.setOnClickListener(new VideoItemClickListener(listener, index));

        } else {
            // Build an ad loader for this row and request a native ad
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // A fresh loader and request are made on each bind, so a recycled ad row requests a
            // new ad each time it is bound again.
            String adUnitId = AppUtils.getAdUnitId(activity, "third_native");
            Preconditions.checkNotNull(activity, "context cannot be null");
            AdsClient clientApi = AdsClientHolder.INSTANCE.client;
            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(clientApi, activity, adUnitId, new MediationAdapterCreator()).create(activity, false);
            // Wrapped below as the native-ad listener, the binder is given this row's holder.
            NativeAdBinder adLoadedListener = new NativeAdBinder(adHolder);
            // Each setup step catches its own RemoteException and only logs it, so a failed step
            // leaves the builder without that setting while the remaining steps still run.
            try {
                loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(adLoadedListener));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to add google native ad listener", e);
            }
            NativeAdListener adListener = new NativeAdListener(adHolder);
            try {
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to set AdListener.", e);
            }
            NativeAdOptions adOptions = new NativeAdOptions(new NativeAdOptions.Builder());
            try {
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(adOptions));
            } catch (RemoteException e) {
                AdLogger.warn("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            // If building fails, a loader backed by a new AdLoaderService with default settings is
            // used instead, so adLoader is always set before the request is sent.
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestMapper.INSTANCE);
            } catch (RemoteException e) {
                AdLogger.error("Failed to build AdLoader.", e);
                adLoader = new AdLoader(activity, new AdLoaderService(new AdLoaderSettings()), AdRequestMapper.INSTANCE);
            }
            AdRequestParams requestBuilder = new AdRequestParams();
            requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            InternalAdRequest adRequest = new InternalAdRequest(requestBuilder);
            // The request is turned into a parcel using the loader's own context and mapper before
            // it is sent; a failure here is only logged.
            try {
                adLoader.loader.loadAds(adLoader.requestMapper.toParcel(adLoader.context, adRequest), 3);
            } catch (RemoteException e) {
                AdLogger.error("Failed to load ads.", e);
            }
        }
    }

    /**
     * Declares no methods; instances are only stored and handed to VideoItemClickListener.
     */
    public interface OnMixedItemClickListener {
    }

}
