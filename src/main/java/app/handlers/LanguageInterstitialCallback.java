/*
 * Full-screen callback for the language screen's interstitial. Dismissing the ad starts a load for
 * the "second_interstitial" unit, and its LanguageInterstitialLoader saves the result on the
 * activity and attaches another callback of this class, so a new load follows each dismissal.
 */
package app.handlers;

import app.util.AppUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class LanguageInterstitialCallback extends FullScreenContentCallback {

    public final LanguageInterstitialLoader loader;

    public LanguageInterstitialCallback(LanguageInterstitialLoader loader) {
        this.loader = loader;
    }

    // Loads the next interstitial once the current one is gone
    @Override
    public void onAdDismissedFullScreenContent() {

        // The previous ad stays in activity.interstitialAd until this load reports back.
        InterstitialAd.load(loader.activity,
                AppUtils.getAdUnitId(loader.activity, "second_interstitial"),
                new AdRequest(new AdRequest.Builder()),
                new LanguageInterstitialLoader(loader.activity));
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
