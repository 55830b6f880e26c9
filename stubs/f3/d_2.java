// Stand-in for the AdMob SDK (not served): NativeAdOptions and its Builder.
package f3;

public class d_2 {

    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
