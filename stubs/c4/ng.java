// Stand-in for the AdMob SDK (not served): the SDK's shared client holder.
package c4;

public class ng {

    public static final ng f = new ng();

    public final pc0 b = new pc0();
}
