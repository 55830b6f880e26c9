// Stand-in for the AdMob SDK (not served): native-ad-loaded listener wrapper given to the loader builder.
package c4;

import com.google.android.gms.ads.nativead.NativeAd;

public class un {

    public final NativeAd.OnNativeAdLoadedListener a;

    public un(NativeAd.OnNativeAdLoadedListener a) {
        this.a = a;
    }
}
