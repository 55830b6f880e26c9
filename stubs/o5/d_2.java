// Stand-in for Play Core's AppUpdateManagerFactory (not served): the shared update component.
package o5;

public class d_2 {

    public static p5.w0_2 a;
}
