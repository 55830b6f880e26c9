package app.snackbar;

// Runnable que notifica a Snackbar com o evento de dismiss 3
public class SnackbarDismissRunnable implements Runnable {

    public final com.google.android.material.snackbar.f_2 owner;

    public SnackbarDismissRunnable(com.google.android.material.snackbar.f_2 owner) {
        this.owner = owner;
    }

    /**
     * The code 3 is fixed, so every run sends the same event whatever caused the dismissal.
     */
    @Override
    public void run() {
        owner.a.d(3);
    }

}
