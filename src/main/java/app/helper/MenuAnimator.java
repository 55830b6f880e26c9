/*
 * Scales and fades the menu view around its bottom-right corner over duration milliseconds: to
 * full size and opacity when opening, and to nothing when closing.
 */
package app.helper;

import android.view.View;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

import app.menu.MenuRunnable;

// Reveals and hides the menu view next to the FAB
public class MenuAnimator {

    public long duration = 300;

    public void reveal(FABRevealMenu menu, View fab, View view, boolean closing) {
        // The pivot sits at the view's bottom-right corner, so the menu grows from that point and
        // shrinks back into it.
        view.setPivotX(view.getWidth());
        view.setPivotY(view.getHeight());
        if (closing) {
            // MenuRunnable action 0 finishes the close once the animation is over
            menu.postDelayed(new MenuRunnable(menu, 0), duration);
        } else {
            // When opening, the FAB is hidden and the view is shown before the animation starts,
            // so the scale-up can be seen.
            fab.setVisibility(View.INVISIBLE);
            view.setVisibility(View.VISIBLE);
        }
        // One value drives both scale and alpha: 1 ends fully sized and opaque, 0 ends collapsed
        // and transparent.
        float scale = closing ? 0.0F : 1.0F;
        view.animate().scaleX(scale).scaleY(scale).alpha(scale).setDuration(duration);
    }
}
