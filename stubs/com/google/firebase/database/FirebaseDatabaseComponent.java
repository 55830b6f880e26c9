// Stand-in for Firebase's FirebaseDatabaseComponent (not served): one FirebaseDatabase per URL.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {

    final FirebaseApp app;
    final Map<String, FirebaseDatabase> instances = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    /**
     * Keyed by the raw URL string, while Firebase keys instances by the parsed repo info.
     */
    public synchronized FirebaseDatabase get(String url) {
        FirebaseDatabase database = instances.get(url);
        if (database == null) {
            database = new FirebaseDatabase(app, url);
            instances.put(url, database);
        }
        return database;
    }
}
