// Stand-in for FirebaseApp (not served): the default app, its options and its database component.
package com.google.firebase;

import android.content.Context;

import app.resources.PackageNameResolver;

import java.util.HashMap;
import java.util.Map;

import h6.f_2;

public class a_2 {

    static a_2 instance;

    // Options: c is the database URL, g the project id
    public final Options c = new Options();
    // Components by type
    public final Components d = new Components();

    public static class Options {
        public String c;
        public String g;
    }

    public static class Components {
        final Map<Class<?>, Object> map = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(map.get(type));
        }
    }

    // Initialises the default app from the string resources firebase_database_url and project_id, in
    // the package that holds the app's resources
    public static synchronized a_2 e(Context context) {
        if (instance == null) {
            instance = new a_2();
            instance.c.c = string(context, "firebase_database_url");
            instance.c.g = string(context, "project_id");
            instance.d.map.put(f_2.class, new f_2(instance));
        }
        return instance;
    }

    static String string(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", PackageNameResolver.resolvePackageName(context));
        return id == 0 ? null : context.getString(id);
    }

    public static synchronized a_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    // The real app checks here that it was not deleted; a stand-in app never is
    public void a() {
    }
}
