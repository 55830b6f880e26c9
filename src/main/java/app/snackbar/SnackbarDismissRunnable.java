package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

// Runnable que notifica a Snackbar com o evento de dismiss 3
public class SnackbarDismissRunnable implements Runnable {

    public final BaseTransientBottomBar owner;

    public SnackbarDismissRunnable(BaseTransientBottomBar owner) {
        this.owner = owner;
    }

    /**
     * The code 3 is fixed, so every run sends the same event whatever caused the dismissal.
     */
    @Override
    public void run() {
        owner.dismiss();
    }

}
