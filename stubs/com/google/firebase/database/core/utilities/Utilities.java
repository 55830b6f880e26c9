// Stand-in for Firebase's Utilities (not served): URL parsing and hard asserts.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

import java.net.URI;

public class Utilities {

    // Splits a database URL into its root (scheme, host and port) and its path
    public static ParsedUrl parseUrl(String url) {
        // Here a malformed URL throws IllegalArgumentException from URI.create, where Firebase
        // throws DatabaseException.
        URI uri = URI.create(url);
        String path = uri.getPath();
        return new ParsedUrl(uri.getScheme() + "://" + uri.getAuthority(), new Path(path == null ? "" : path));
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }
}
