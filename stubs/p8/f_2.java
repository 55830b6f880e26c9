// Stand-in for OkHttp's connection pool internals (ConnectionPool: idle limit, keep-alive, connections)
package p8;

import java.util.ArrayDeque;
import java.util.Deque;

public class f_2 {

    // Most idle connections kept
    public final int a;
    // Keep-alive of an idle connection, in nanoseconds
    public final long b;
    public final Deque<e_2> d = new ArrayDeque<>();
    // True while the cleanup task runs
    public boolean f;

    public f_2(int maxIdle, long keepAliveNanos) {
        a = maxIdle;
        b = keepAliveNanos;
    }

    // Live allocations on the connection; 0 means idle
    public int b(e_2 connection, long now) {
        return connection.allocations.size();
    }
}
