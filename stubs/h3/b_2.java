// Stand-in for the AdMob SDK (not served): InitializationStatus.
package h3;

public class b_2 {
}
