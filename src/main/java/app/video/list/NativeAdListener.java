/*
 * Receives ad events for a native ad row; the holder is not kept and a failed load does nothing.
 */
package app.video.list;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class NativeAdListener extends AdListener {

    public NativeAdListener(MixedListAdapter.NativeAdViewHolder adHolder) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
