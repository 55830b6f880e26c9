// Stand-in for the AdMob SDK (not served): the ad request under its adsdk name (com.google.android.gms.ads.AdRequest).
package adsdk;

import com.google.android.gms.ads.AdRequest;

public class LoadRequest extends AdRequest {

    public LoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends AdRequest.Builder {
    }
}
