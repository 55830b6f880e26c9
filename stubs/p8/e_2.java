// Stand-in for OkHttp's connection pool internals (RealConnection: socket, idle time, allocations)
package p8;

import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public final Socket e;
    // When the connection became idle, in System.nanoTime() terms
    public long q;
    public final List<Object> allocations = new ArrayList<>();

    public e_2(Socket socket, long idleAtNanos) {
        e = socket;
        q = idleAtNanos;
    }
}
