// Stand-in for Firebase's RepoManager (not served): makes the repo of a database, with the app's
// token source over a deferred sign-in that nothing provides (the app has none).
package com.google.firebase.database.core;

import com.google.firebase.FirebaseApp;
import com.google.firebase.database.FirebaseDatabase;

import app.ads.NativeAdSource;
import app.components.OptionalComponent;

public class RepoManager {

    public static Repo createRepo(FirebaseApp app, String url, FirebaseDatabase database) {
        // The app and database arguments are ignored here; only the URL reaches the repo.
        return new Repo(url, new NativeAdSource(new OptionalComponent<>()));
    }
}
