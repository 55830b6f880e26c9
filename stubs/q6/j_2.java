// Stand-in for Firebase's QuerySpec (not served): a path with its query params.
package q6;

public class j_2 {

    public final m6.i_2 a;
    public final i_2 params;

    public j_2(m6.i_2 path, i_2 params) {
        a = path;
        this.params = params;
    }

    public static j_2 a(m6.i_2 path) {
        return new j_2(path, i_2.i);
    }

    // Loads the whole node with default params
    public boolean b() {
        return params == i_2.i;
    }
}
