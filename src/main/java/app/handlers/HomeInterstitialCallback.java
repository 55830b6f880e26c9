package app.handlers;

import app.util.AppUtils;

/**
 * Attached to every ad that HomeInterstitialLoader receives on the home screen.
 */
public class HomeInterstitialCallback extends c3.h_2 {

    public final HomeInterstitialLoader loader;

    public HomeInterstitialCallback(HomeInterstitialLoader loader) {
        this.loader = loader;
    }

    // Loads the next interstitial once the current one is gone
    @Override
    public void a() {

        // A new loader is made each time, so the next ad gets its own new callback.
        l3.a_2.a(loader.activity,
                AppUtils.getAdUnitId(loader.activity, "first_interstitial"),
                new c3.d_2(new c3.d_2.a_2()),
                new HomeInterstitialLoader(loader.activity));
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
