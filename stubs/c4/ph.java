// Stand-in for the AdMob SDK (not served): a feature flag and its value.
package c4;

public class ph<T> {

    public T a;

    public ph(T a) {
        this.a = a;
    }
}
