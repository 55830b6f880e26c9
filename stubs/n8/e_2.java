// Stand-in for OkHttp's connection pool internals (Util: closeQuietly)
package n8;

import java.net.Socket;

public class e_2 {

    public static void e(Socket socket) {
        try {
            socket.close();
        } catch (Exception ignored) {
        }
    }
}
