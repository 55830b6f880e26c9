// Stand-in for the AdMob SDK (not served): feature flags and their reader (j5 = response info in error JSON).
package c4;

public class uh {

    public static final ph<Boolean> j5 = new ph<>(true);

    public <T> T a(ph<T> flag) {
        return flag.a;
    }
}
