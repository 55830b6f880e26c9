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
public class ServerInterstitialCallback extends ContentCallback {
    public final ServerInterstitialLoadCallback listener;

    public ServerInterstitialCallback(ServerInterstitialLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onDismissed() {
        // Load the next interstitial once the current one is closed
        ServerVideosFragment factory = listener.fragment;
        String AdUnitId = AppUtils.getAdUnitId(factory.getActivity(), "third_interstitial");
        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        // A new load callback is made per load, so each result is stored back into the same
        // fragment's interstitialAd.
        Interstitial.load(factory.getActivity(), AdUnitId, adRequest, new ServerInterstitialLoadCallback(factory));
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
