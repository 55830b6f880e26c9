// Stand-in for Firebase's Query (not served): repo, path and query params.
package h6;

import app.loader.l_2;

public class h_2 {

    public final l_2 a;
    public final m6.i_2 b;
    public final q6.i_2 c;

    public h_2(l_2 repo, m6.i_2 path) {
        a = repo;
        b = path;
        c = q6.i_2.i;
    }
}
