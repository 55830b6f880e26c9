/*
 * Listener that MixedVideoAdapter wraps and attaches to each native ad loader it builds for an ad
 * row.
 */
package app.video.list;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdFailedListener extends AdListener {
    public AdFailedListener(MixedVideoAdapter.AdViewHolder holder) {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // Failed ad loads are ignored.
    }
}
