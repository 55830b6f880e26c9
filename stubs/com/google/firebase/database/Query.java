// Stand-in for Firebase's Query (not served): repo, path and query params.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;
import com.google.firebase.database.core.view.QueryParams;

public class Query {

    public final Repo repo;
    public final Path path;
    public final QueryParams params;

    public Query(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
        params = QueryParams.DEFAULT_PARAMS;
    }
}
