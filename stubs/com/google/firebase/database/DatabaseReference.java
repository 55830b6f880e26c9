// Stand-in for Firebase's DatabaseReference (not served): a query on the whole node at a path.
package com.google.firebase.database;

import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.Repo;

public class DatabaseReference extends Query {

    public DatabaseReference(Repo repo, Path path) {
        super(repo, path);
    }
}
