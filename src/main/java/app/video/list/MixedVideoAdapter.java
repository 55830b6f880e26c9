/*
 * Shows a category's videos in a RecyclerView and mixes native ad rows into them. getItemViewType
 * marks the row types, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * either maps the row back to a video index and fills the card, or starts a fresh ad load for the
 * ad row. The row count and the row-to-video mapping must agree: both treat rows 10, 21, 32 and so
 * on as ads. A tap on a video card hands the caller's AdapterCallback and the video index to
 * VideoItemClickListener, which opens the player.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdBinder;
import app.model.Video;
import app.util.AppUtils;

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

import java.util.List;

/**
 * Category video list with a native ad in every eleventh row. Ad rows come between the entries of
 * videos and take none of them.
 */
public class MixedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the Glide context and as the context for ad loading; it must be non-null when an ad
     * row is bound.
     */
    public Activity activity;
    /**
     * Handed to every card's click listener; VideoItemClickListener casts it to AdCallbackHolder,
     * so it must be one.
     */
    public AdapterCallback listener;
    /**
     * The caller's list itself, not a copy, so later changes to it reach this adapter once it is
     * notified.
     */
    public List<Video> videos;

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Type 1 is a video card; anything else is bound as an ad row, matching
        // onCreateViewHolder's choice of AdViewHolder for type 2.
        if (getItemViewType(position) == 1) {
            VideoItemViewHolder viewHolder = (VideoItemViewHolder) holder;
            // The ad rows before this one are left out of the index into videos. For example, row
            // 11 shows videos.get(10).
            int index = position - (position + 1) / 11;
            // The same index is used for every field read below and for the click listener, so the
            // tapped card and the opened video stay in step. With 25 videos there are 27 rows, ads
            // sit at 10 and 21, and row 26 reads videos.get(26 - 27 / 11), which is
            // videos.get(24).
            Glide.with(activity).load(videos.get(index).getThumbUrl()).placeholder(R.drawable.app_logo1).into(viewHolder.thumbnail);
            viewHolder.title.setText(videos.get(index).getVideoTitle());
            // The selected state lets the title scroll as a marquee when the layout sets that
            // ellipsize mode.
            viewHolder.title.setSelected(true);
            viewHolder.views.setText(videos.get(index).getView());
            // Every card shows the same language, read from shared static state in AppUtils rather
            // than from the video.
            viewHolder.language.setText(AppUtils.selectedLanguageName);
            // The AdapterCallback overload selects mode 1 of VideoItemClickListener; the index
            // passed is the video index, not the row position.
            viewHolder.itemView.setOnClickListener(new VideoItemClickListener(listener, index));
        } else {
            AdViewHolder adHolder = (AdViewHolder) holder;
            // The ad unit id is looked up under the key third_native on each bind.
            String adsId = AppUtils.getAdUnitId(activity, "third_native");
            // Throws if activity is null, before any loader is built.
            Preconditions.checkNotNull(activity, "context cannot be null");
            AdsClient client = AdsClientHolder.INSTANCE.client;
            // A new loader builder is made on every bind of an ad row, so an ad row that is bound
            // again requests another ad.
            AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(client, activity, adsId, new MediationAdapterCreator()).create(activity, false);
            // Receives the loaded native ad together with this row's holder.
            NativeAdBinder adBinder = new NativeAdBinder(adHolder);
            // Each builder step below catches RemoteException on its own, logs it and moves on, so
            // one failed step does not stop the others.
            try {
                loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(adBinder));
            } catch (RemoteException re) {
                AdLogger.warn("Failed to add google native ad listener", re);
            }
            AdFailedListener adListener = new AdFailedListener(adHolder);
            try {
                loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException re) {
                AdLogger.warn("Failed to set AdListener.", re);
            }
            // The options come from an untouched default builder, so no native option is changed.
            NativeAdOptions.Builder builder = new NativeAdOptions.Builder();
            NativeAdOptions nativeOptions = new NativeAdOptions(builder);
            try {
                loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeOptions));
            } catch (RemoteException re) {
                AdLogger.warn("Failed to specify native ad options", re);
            }
            AdLoader adLoader;
            // If building fails, a loader with default settings is made instead, so adLoader is
            // never null when the request is sent.
            try {
                adLoader = new AdLoader(activity, loaderBuilder.build(), AdRequestMapper.INSTANCE);
            } catch (RemoteException re) {
                AdLogger.error("Failed to build AdLoader.", re);
                adLoader = new AdLoader(activity, new AdLoaderService(new AdLoaderSettings()), AdRequestMapper.INSTANCE);
            }
            // The request carries one test device id and nothing else is set on it here.
            AdRequestParams request = new AdRequestParams();
            request.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
            InternalAdRequest adRequest = new InternalAdRequest(request);
            try {
                // A failed load call is only logged; the ad row keeps its inflated layout.
                adLoader.loader.loadAds(adLoader.requestMapper.toParcel(adLoader.context, adRequest), 3);
            } catch (RemoteException re) {
                AdLogger.error("Failed to load ads.", re);
            }
        }
    }

    /**
     * videos may be null, which getItemCount treats as zero rows, so nothing is bound.
     */
    public MixedVideoAdapter(Activity activity, List<Video> videos, AdapterCallback listener) {
        this.listener = listener;
        this.activity = activity;
        if (this.videos != null) {
            this.videos.clear();
        }
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty; each ten videos are followed by an ad row.
        if (videos != null) {
            // With 9 videos there is no ad row; with 10 there are 11 rows and the last one, row
            // 10, is an ad.
            return videos.size() + videos.size() / 10;
        }
        return 0;
    }

    // Every eleventh row is a native ad.
    @Override
    public int getItemViewType(int position) {
        // Returns 2 for ad rows and 1 for videos; position 10 gives 11 % 11 == 0, making it the
        // first ad, while positions 0 to 9 are videos.
        if ((position + 1) % 11 == 0 && position + 1 != 1) {
            return 2;
        } else {
            return 1;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 2 gets the native ad layout; any other type gets the video card layout.
        if (viewType == 2) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ads_layout_native, parent, false);
            return new AdViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemhome_video, parent, false);
            return new VideoItemViewHolder(itemView);
        }
    }

    /**
     * Holds the four views of a video card, looked up once when the row is created.
     */
    public static class VideoItemViewHolder extends RecyclerView.ViewHolder {
        public static final int TYPE_VIDEO = 0;
        public TextView title, views, language;
        public ImageView thumbnail;

        public VideoItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.img_video_thumb);
            title = itemView.findViewById(R.id.txt_title);
            views = itemView.findViewById(R.id.txt_view_video);
            language = itemView.findViewById(R.id.language);
        }
    }

    /**
     * Non-static, so each holder is tied to the adapter that created it, which it also exposes as
     * the adapter field.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout adContainer;
        public final MixedVideoAdapter adapter = MixedVideoAdapter.this;

        public AdViewHolder(@NonNull View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.google_native_lay1);
        }
    }

    /**
     * Marker type, which VideoItemClickListener casts to AdCallbackHolder.
     */
    public interface AdapterCallback {
    }
}
