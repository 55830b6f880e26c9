/*
 * Stores the result of an interstitial load on the ServerVideosFragment: the loaded ad, or null on
 * failure, so no older ad remains to show. A loaded ad gets a ServerInterstitialCallback, so
 * dismissing it loads the next one.
 */
package app.videohome;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class ServerInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final ServerVideosFragment fragment;

    public ServerInterstitialLoadCallback(ServerVideosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        fragment.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        fragment.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new ServerInterstitialCallback(this));
    }
}
