// Stand-in for Firebase's ValueEventListener (not served): a, called on the main thread with the node's value.
package h6;

public interface i_2 {

    void a(a_2 snapshot);
}
