// Stand-in for the Play Core Task (not served): a finished task that tells its listeners on the main looper.
package z5;

import java.util.concurrent.Executor;

public class l_2 {

    public final boolean success;
    public final Object result;

    public l_2(boolean success, Object result) {
        this.success = success;
        this.result = result;
    }

    public boolean d() {
        return success;
    }

    public Object c() {
        return result;
    }

    // Complete listener: always called
    public l_2 a(a_2 l) {
        e_2.a.execute(() -> l.d(this));
        return this;
    }

    // Success listener: called only on success
    public l_2 b(Executor ex, c_2 l) {
        if (success) {
            ex.execute(() -> l.a(result));
        }
        return this;
    }
}
