// Stand-in for the AdMob SDK (not served): OnInitializationCompleteListener.
package h3;

public interface c_2 {

    void a(b_2 status);
}
