package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stateless, so one shared instance serves every caller; onComplete ignores the task it is given.
 */
public final class ControllerBinder implements OnCompleteListener {
    public static final ControllerBinder instance = new ControllerBinder();

    @Override
    public final void onComplete(Task task) {
    }
}
