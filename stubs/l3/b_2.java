// Stand-in for the AdMob SDK (not served): full-screen ad load callback (a failed, b loaded).
package l3;

public abstract class b_2 {

    public abstract void a(com.google.android.gms.ads.e_2 error);

    public abstract void b(Object ad);
}
