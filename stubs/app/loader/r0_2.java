// Stand-in for Firebase's ZombieEventManager (not served): the registrations by registration key.
package app.loader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class r0_2 {

    public static final r0_2 b = new r0_2();

    public final Map<m6.g_2, List<m6.g_2>> a = new HashMap<>();
}
