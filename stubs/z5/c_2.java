// Stand-in for Play Core's OnSuccessListener (not served).
package z5;

public interface c_2 {

    void a(Object result);
}
