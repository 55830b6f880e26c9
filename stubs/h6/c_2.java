// Stand-in for Firebase's DatabaseReference (not served): a query on the whole node at a path.
package h6;

import app.loader.l_2;

public class c_2 extends h_2 {

    public c_2(l_2 repo, m6.i_2 path) {
        super(repo, path);
    }
}
