/*
 * Drives the content fade of a Snackbar's show animation. When the animation starts, the message
 * text, and the action button if it is visible, are set fully transparent and fade to opaque over
 * 180 ms after a 70 ms delay. When the animation ends, show() is called on the Snackbar.
 */
package app.snackbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.SnackbarContentLayout;

// Listener para quando a Snackbar é mostrada
public class SnackbarShowListener extends AnimatorListenerAdapter {

    // Referência à Snackbar
    public final BaseTransientBottomBar snackbar;

    public SnackbarShowListener(BaseTransientBottomBar snackbar) {
        this.snackbar = snackbar;
    }

    @Override
    public void onAnimationStart(Animator animator) {

        // Assumes the Snackbar's view holds a SnackbarContentLayout as its first child; otherwise
        // this cast throws.
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0);

        // Alpha is forced to 0 before animating, so the fade starts from invisible even if an
        // earlier animation left the text opaque.
        snackbarContentLayout.getMessageView().setAlpha(0f);
        TextView messageTextView = snackbarContentLayout.getMessageView();
        messageTextView.animate()
            .alpha(1f)
            .setDuration(180)
            .setStartDelay(70)
            .start();

        // A hidden action button is not animated, so a Snackbar without an action only fades its
        // message.
        if (snackbarContentLayout.getActionView().getVisibility() == View.VISIBLE) {
            Button actionTextView = snackbarContentLayout.getActionView();
            actionTextView.setAlpha(0f);
            actionTextView.animate().alpha(1f).setDuration(180).setStartDelay(70).start();
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Após a Snackbar ser mostrada, show() reinicia o tempo dela na fila de Snackbars
        snackbar.show();
    }

}
