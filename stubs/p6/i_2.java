// Stand-in for Firebase's Utilities (not served): URL parsing and hard asserts.
package p6;

import java.net.URI;

public class i_2 {

    // Splits a database URL into its root (scheme, host and port) and its path
    public static e_2 c(String url) {
        URI uri = URI.create(url);
        String path = uri.getPath();
        return new e_2(uri.getScheme() + "://" + uri.getAuthority(), new m6.i_2(path == null ? "" : path));
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
