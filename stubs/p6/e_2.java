// Stand-in for Firebase's ParsedUrl (not served): database root URL and the path after it.
package p6;

public class e_2 {

    public final String a;
    public final m6.i_2 b;

    public e_2(String root, m6.i_2 path) {
        a = root;
        b = path;
    }
}
