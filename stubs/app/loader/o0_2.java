// Stand-in for Firebase's ValueEventRegistration (not served): a value listener on one query spec.
package app.loader;

public class o0_2 extends m6.g_2 {

    final l_2 repo;
    final h6.i_2 listener;
    final q6.j_2 spec;

    public o0_2(l_2 repo, h6.i_2 listener, q6.j_2 spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }

    @Override
    public q6.j_2 e() {
        return spec;
    }

    @Override
    public m6.g_2 a(q6.j_2 spec) {
        return new o0_2(repo, listener, spec);
    }

    @Override
    public void d(h6.a_2 snapshot) {
        listener.a(snapshot);
    }
}
