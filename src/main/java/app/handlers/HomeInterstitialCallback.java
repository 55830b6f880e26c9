/*
 * Full-screen callback for the home interstitial that chains ad loads: dismissing the shown ad
 * requests a new one for the "first_interstitial" unit, and the fresh HomeInterstitialLoader
 * stores it on the same activity and attaches another callback of this class.
 */
package app.handlers;

import app.util.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class HomeInterstitialCallback extends FullScreenContentCallback {

    public final HomeInterstitialLoader loader;

    public HomeInterstitialCallback(HomeInterstitialLoader loader) {
        this.loader = loader;
    }

    // Loads the next interstitial once the current one is gone
    @Override
    public void onAdDismissedFullScreenContent() {

        // activity.interstitialAd is not cleared here; it changes only when this load succeeds or
        // fails.
        InterstitialAd.load(loader.activity,
                AppUtils.getAdUnitId(loader.activity, "first_interstitial"),
                new AdRequest(new AdRequest.Builder()),
                new HomeInterstitialLoader(loader.activity));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

}
