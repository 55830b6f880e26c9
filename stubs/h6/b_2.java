// Stand-in for Firebase's DatabaseException (not served).
package h6;

public class b_2 extends RuntimeException {

    public b_2(String message) {
        super(message);
    }
}
