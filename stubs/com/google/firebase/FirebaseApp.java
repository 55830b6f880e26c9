// Stand-in for FirebaseApp (not served): the default app, its options and its database component.
package com.google.firebase;

import android.content.Context;

import app.resources.PackageNameResolver;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.database.FirebaseDatabaseComponent;

public class FirebaseApp {

    static FirebaseApp instance;

    public final FirebaseOptions options = new FirebaseOptions();
    // Components by type
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    // Stands in for com.google.firebase.components.ComponentRuntime
    public static class ComponentRuntime {
        final Map<Class<?>, Object> map = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(map.get(type));
        }
    }

    // Initialises the default app from the string resources firebase_database_url and project_id, in
    // the package that holds the app's resources
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            // Unlike Firebase, whose initializeApp(Context) returns null when the default options
            // cannot be read from resources, this stub always makes the app and leaves databaseUrl
            // or projectId null when a resource is missing.
            instance.options.databaseUrl = string(context, "firebase_database_url");
            instance.options.projectId = string(context, "project_id");
            instance.componentRuntime.map.put(FirebaseDatabaseComponent.class, new FirebaseDatabaseComponent(instance));
        }
        return instance;
    }

    static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", PackageNameResolver.resolvePackageName(context));
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    // The real app checks here that it was not deleted; a stand-in app never is
    public void checkNotDeleted() {
    }

    public FirebaseOptions getOptions() {
        checkNotDeleted();
        return options;
    }
}
