// Stand-in for Play Core's TaskExecutors (not served): a is the main-thread executor.
package z5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class e_2 {

    public static final Executor a = r -> new Handler(Looper.getMainLooper()).post(r);
}
