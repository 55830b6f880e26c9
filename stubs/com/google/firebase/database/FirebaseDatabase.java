// Stand-in for FirebaseDatabase (not served): one database URL with its lazily made repo.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import com.google.firebase.database.core.Repo;

public class FirebaseDatabase {

    // Database root URL, owning app, repo (set by the caller on first use)
    public final String rootUrl;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(FirebaseApp app, String url) {
        this.app = app;
        rootUrl = url;
    }
}
