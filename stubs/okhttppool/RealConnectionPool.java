// Stand-in for OkHttp's connection pool internals (okhttp3.internal.connection.RealConnectionPool,
// whose fields are private there): idle limit, keep-alive, connections.
package okhttppool;

import java.util.ArrayDeque;
import java.util.Deque;

public class RealConnectionPool {

    // Most idle connections kept
    public final int maxIdleConnections;
    // Keep-alive of an idle connection, in nanoseconds
    public final long keepAliveDurationNs;
    public final Deque<RealConnection> connections = new ArrayDeque<>();
    // True while the cleanup task runs
    public boolean cleanupRunning;

    public RealConnectionPool(int maxIdleConnections, long keepAliveDurationNs) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveDurationNs = keepAliveDurationNs;
    }

    // Live allocations on the connection; 0 means idle
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        // Unlike OkHttp, which first drops allocations whose call was garbage collected, this stub
        // prunes nothing and ignores now.
        return connection.allocations.size();
    }
}
