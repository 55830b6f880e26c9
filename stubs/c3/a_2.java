// Stand-in for the AdMob SDK (not served): AdListener (c = failed to load, e = loaded).
package c3;

public abstract class a_2 {

    public void c(com.google.android.gms.ads.e_2 error) {
    }

    public void e() {
    }
}
