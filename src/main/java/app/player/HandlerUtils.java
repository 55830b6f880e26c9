/*
 * Player helper that shows a progress dialog and returns a Handler bound to the calling thread's
 * looper.
 */
package app.player;

import android.app.ProgressDialog;
import android.os.Handler;

public final class HandlerUtils {

    // Shows the dialog and returns the handler that runs the delayed step
    public static Handler handlerOf(ProgressDialog dialog) {
        dialog.show();
        // The no-argument Handler uses the current thread's looper, so the call must come from a
        // looper thread such as the main thread.
        return new Handler();
    }
}
