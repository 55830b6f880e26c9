// Stand-in for Firebase's ParsedUrl (not served): database root URL and the path after it.
package com.google.firebase.database.core.utilities;

import com.google.firebase.database.core.Path;

public class ParsedUrl {

    public final String rootUrl;
    public final Path path;

    public ParsedUrl(String root, Path path) {
        rootUrl = root;
        this.path = path;
    }
}
