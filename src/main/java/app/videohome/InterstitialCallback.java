package app.videohome;

import adsdk.ContentCallback;
import adsdk.LoadRequest;
import adsdk.interstitial.Interstitial;

import app.util.AppUtils;
import com.google.android.gms.ads.AdError;

/**
 * Attached to each loaded interstitial; it keeps the load callback only to reach that callback's
 * fragment.
 */
public class InterstitialCallback extends ContentCallback {
    public final InterstitialLoadCallback listener;

    public InterstitialCallback(InterstitialLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
        // Load the next interstitial once the current one is closed
        HomeVideosFragment factory = listener.fragment;
        String AdUnitId = AppUtils.getAdUnitId(factory.getActivity(), "third_interstitial");
        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        // A new load callback is made per load, so each result is stored back into the same
        // fragment's interstitialAd.
        Interstitial.load(factory.getActivity(), AdUnitId, adRequest, new InterstitialLoadCallback(factory));
    }

    @Override
    public void onFailedToShow(AdError adError) {

    }

    @Override
    public void onImpression() {

    }

    @Override
    public void onShown() {

    }
}
