// Stand-in for Firebase's FirebaseDatabaseComponent (not served): one FirebaseDatabase per URL.
package h6;

import com.google.firebase.a_2;

import java.util.HashMap;
import java.util.Map;

public class f_2 {

    final a_2 app;
    final Map<String, e_2> instances = new HashMap<>();

    public f_2(a_2 app) {
        this.app = app;
    }

    public synchronized e_2 a(String url) {
        e_2 database = instances.get(url);
        if (database == null) {
            database = new e_2(app, url);
            instances.put(url, database);
        }
        return database;
    }
}
