// Stand-in for the AdMob SDK (not served): ad request parameters (d = test device ids).
package c4;

import java.util.HashSet;

public class tg {

    public final HashSet<String> d = new HashSet<>();
}
