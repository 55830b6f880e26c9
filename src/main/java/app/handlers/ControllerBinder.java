package app.handlers;

/**
 * Stateless, so one shared instance serves every caller; d ignores the task it is given.
 */
public final class ControllerBinder implements z5.a_2 {
    public static final ControllerBinder instance = new ControllerBinder();

    @Override
    public final void d(z5.l_2 task) {
    }
}
