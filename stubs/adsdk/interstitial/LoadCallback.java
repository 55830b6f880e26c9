// Stand-in for the AdMob SDK (not served): the interstitial load callback under its adsdk names (l3.b_2).
package adsdk.interstitial;

public abstract class LoadCallback extends l3.b_2 {

    public abstract void onLoadFailed(com.google.android.gms.ads.e_2 error);

    public abstract void onLoaded(Object ad);

    @Override
    public final void a(com.google.android.gms.ads.e_2 error) {
        onLoadFailed(error);
    }

    @Override
    public final void b(Object ad) {
        onLoaded(ad);
    }
}
