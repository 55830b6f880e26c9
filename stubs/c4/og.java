// Stand-in for the AdMob SDK (not served): holder of the flag reader.
package c4;

public class og {

    public static final og d = new og();

    public final uh c = new uh();
}
