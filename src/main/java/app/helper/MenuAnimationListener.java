/*
 * Animator listener for the menu overlay's fade. The overlay is made visible when any animation
 * starts, and it is removed from layout only when an animation ends fully transparent.
 */
package app.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

// Shows the overlay when its fade starts and hides it when a fade out ends
public class MenuAnimationListener extends AnimatorListenerAdapter {

    public final MenuAnimator animator;
    public final View overlay;

    public MenuAnimationListener(MenuAnimator animator, View overlay) {
        this.animator = animator;
        this.overlay = overlay;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // An alpha of exactly 0 marks a finished fade out; a fade in ends above 0, so the overlay
        // stays visible.
        if (overlay.getAlpha() == 0.0F) {
            overlay.setVisibility(View.GONE);
        }
    }
}
