// Stand-in for the AdMob SDK (not served): native ad options parcel.
package c4;

public class ij {

    public final f3.d_2 a;

    public ij(f3.d_2 a) {
        this.a = a;
    }
}
