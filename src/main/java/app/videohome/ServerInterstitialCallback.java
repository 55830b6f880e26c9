/*
 * Full-screen callback attached to each interstitial loaded for ServerVideosFragment. When the
 * shown ad is dismissed, it loads the next one with a new ServerInterstitialLoadCallback for the
 * same fragment, which replaces fragment.interstitialAd when it answers. The other three events do
 * nothing.
 */
package app.videohome;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.util.AppUtils;

public class ServerInterstitialCallback extends FullScreenContentCallback {
    public final ServerInterstitialLoadCallback listener;

    public ServerInterstitialCallback(ServerInterstitialLoadCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Load the next interstitial once the current one is closed
        ServerVideosFragment fragment = listener.fragment;
        // Same ad unit key as ServerVideosFragment.onCreateView, so the reload targets the same
        // unit.
        String adUnitId = AppUtils.getAdUnitId(fragment.getActivity(), "third_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        InterstitialAd.load(fragment.getActivity(), adUnitId, adRequest, new ServerInterstitialLoadCallback(fragment));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }
}
