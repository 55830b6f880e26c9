package app.video.list;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

public class NativeAdListener extends AdListener {

    /**
     * The holder is not kept.
     */
    public NativeAdListener(MixedListAdapter.NativeAdViewHolder adHolder) {
    }

    /**
     * Empty body: load errors passed here are dropped.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
