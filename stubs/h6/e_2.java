// Stand-in for FirebaseDatabase (not served): one database URL with its lazily made repo.
package h6;

import com.google.firebase.a_2;

import app.loader.l_2;

public class e_2 {

    // Database root URL, owning app, repo (set by the caller on first use)
    public final String a;
    public final a_2 b;
    public l_2 c;

    public e_2(a_2 app, String url) {
        b = app;
        a = url;
    }
}
