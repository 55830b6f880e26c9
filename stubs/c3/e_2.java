// Stand-in for the AdMob SDK (not served): AdSize (h = BANNER, 320x50 dp).
package c3;

public class e_2 {

    public static final e_2 h = new e_2(320, 50);

    public e_2(int width, int height) {
    }
}
