// Stand-in for Firebase's Query listen runnable (not served): adds the registration to the query's repo.
package h6;

public class g_2 implements Runnable {

    final h_2 query;
    final m6.g_2 registration;

    public g_2(h_2 query, m6.g_2 registration) {
        this.query = query;
        this.registration = registration;
    }

    @Override
    public void run() {
        query.a.a(registration);
    }
}
