package app.handlers;

import app.util.AppUtils;

/**
 * Attached to every ad that LanguageInterstitialLoader receives on the language screen.
 */
public class LanguageInterstitialCallback extends c3.h_2 {

    public final LanguageInterstitialLoader loader;

    public LanguageInterstitialCallback(LanguageInterstitialLoader loader) {
        this.loader = loader;
    }

    // Loads the next interstitial once the current one is gone
    @Override
    public void a() {

        // Uses the "second_interstitial" key, so this screen loads a separate ad unit from the
        // home screen.
        l3.a_2.a(loader.activity,
                AppUtils.getAdUnitId(loader.activity, "second_interstitial"),
                new c3.d_2(new c3.d_2.a_2()),
                new LanguageInterstitialLoader(loader.activity));
    }

    @Override
    public void b(com.google.android.gms.ads.a_2 error) {

    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

}
