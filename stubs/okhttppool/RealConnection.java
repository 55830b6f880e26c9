// Stand-in for OkHttp's connection pool internals (okhttp3.internal.connection.RealConnection:
// socket, idle time, allocations).
package okhttppool;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class RealConnection {

    public final Socket socket;
    // When the connection became idle, in System.nanoTime() terms
    public long idleAtNanos;
    // The calls that use the connection
    public final List<Object> allocations = new ArrayList<>();

    public RealConnection(Socket socket, long idleAtNanos) {
        this.socket = socket;
        this.idleAtNanos = idleAtNanos;
    }
}
