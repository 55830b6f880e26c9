// Stand-in for Firebase's QuerySpec (not served): a path with its query params.
package com.google.firebase.database.core.view;

import com.google.firebase.database.core.Path;

public class QuerySpec {

    public final Path path;
    public final QueryParams params;

    public QuerySpec(Path path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    public static QuerySpec defaultQueryAtPath(Path path) {
        return new QuerySpec(path, QueryParams.DEFAULT_PARAMS);
    }

    // Loads the whole node with default params
    public boolean isDefault() {
        return params == QueryParams.DEFAULT_PARAMS;
    }
}
