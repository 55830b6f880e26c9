package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

// Listener para quando a Snackbar é escondida
public class SnackbarHideListener extends AnimatorListenerAdapter {

    // Referência à Snackbar
    public final BaseTransientBottomBar snackbar;

    // O evento que fez a Snackbar ser escondida
    public final int dismissEvent;

    /**
     * Fades the Snackbar's content out while the hide animation runs; when it ends, dismiss()
     * reports DISMISS_EVENT_MANUAL, whatever dismissEvent holds.
     */
    public SnackbarHideListener(BaseTransientBottomBar snackbar, int dismissEvent) {
        this.snackbar = snackbar;
        this.dismissEvent = dismissEvent;
    }

    @Override
    public void onAnimationStart(Animator animator) {

        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);

        // Alpha starts at 1, so the fade always runs from fully opaque.
        snackbarContentLayout.getMessageView().setAlpha(1f);
        TextView messageTextView = snackbarContentLayout.getMessageView();
        // There is no start delay, so the fade-out begins together with the hide animation and
        // lasts 180 ms.
        messageTextView.animate()
            .alpha(0f)
            .setDuration(180)
            .setStartDelay(0)
            .start();

        // A hidden action view is left as it is and not faded.
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            Button actionTextView = snackbarContentLayout.getActionView();
            actionTextView.setAlpha(1f);
            actionTextView.animate().alpha(0f).setDuration(180).setStartDelay(0).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Quando a animação de esconder a Snackbar termina, dispensar a Snackbar
        snackbar.dismiss();
    }

}
