// Stand-in for Firebase's RepoManager (not served): makes the repo of a database, with the app's
// token source over a deferred sign-in that nothing provides (the app has none).
package app.loader;

import com.google.firebase.a_2;

import app.ads.NativeAdSource;
import app.components.OptionalComponent;

public class u_2 {

    public static l_2 a(a_2 app, String url, h6.e_2 database) {
        return new l_2(url, new NativeAdSource(new OptionalComponent<>()));
    }
}
