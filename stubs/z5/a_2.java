// Stand-in for Play Core's OnCompleteListener (not served).
package z5;

public interface a_2 {

    void d(l_2 task);
}
