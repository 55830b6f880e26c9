// Stand-in for Firebase's Validation (not served): path strings may not hold . # $ [ ]
package p6;

public class j_2 {

    // Path below the root
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new h6.b_2("Invalid Firebase Database path: " + path + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
        }
    }

    // Path from the root, where ".info" is allowed in front
    public static void b(String path) {
        a(path.startsWith(".info") ? path.substring(5) : path);
    }
}
