/*
 * Strips leading and trailing slashes so that differently written urls share one key.
 */
package app.fetch;

// Turns a request's url into the key its items are stored under
public class ItemUrlBuilder {

    // "/videos/" and "videos" name the same place
    public static String build(String url) {
        // Inner slashes stay, so "/a/b/" becomes "a/b".
        return url.replaceAll("^/+|/+$", "");
    }
}
