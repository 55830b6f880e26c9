// Stand-in for the AdMob SDK (not served): ad request made from its parameters.
package c4;

public class ug {

    public final tg a;

    public ug(tg a) {
        this.a = a;
    }
}
