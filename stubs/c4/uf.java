// Stand-in for the AdMob SDK (not served): AdListener wrapper given to the loader builder.
package c4;

public class uf {

    public final c3.a_2 a;

    public uf(c3.a_2 a) {
        this.a = a;
    }
}
