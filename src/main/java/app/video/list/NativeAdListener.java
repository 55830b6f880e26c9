package app.video.list;

import com.google.android.gms.ads.e_2;

public class NativeAdListener extends c3.a_2 {

    /**
     * The holder is not kept.
     */
    public NativeAdListener(MixedListAdapter.NativeAdViewHolder adHolder) {
    }

    /**
     * Empty body: load errors passed here are dropped.
     */
    @Override
    public void c(e_2 loadAdError) {
    }
}
