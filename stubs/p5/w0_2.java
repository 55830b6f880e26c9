// Stand-in for Play Core's app-update component (not served): n provides the update manager.
package p5;

public class w0_2 {

    public final Provider n = new Provider();

    public w0_2(o5.i_2 context) {
    }

    public static class Provider {

        public final o5.b_2 manager = new o5.b_2();

        public Object zza_4() {
            return manager;
        }
    }
}
