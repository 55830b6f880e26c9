// Stand-in for the AdMob SDK (not served): the ad request under its adsdk name (c3.d_2).
package adsdk;

public class LoadRequest extends c3.d_2 {

    public LoadRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends c3.d_2.a_2 {
    }
}
