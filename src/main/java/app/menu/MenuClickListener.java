/*
 * Click handler whose behaviour is set by an action code fixed at construction. Code 0 closes a
 * FABRevealMenu, code 1 opens it from its anchor view, and any other code restarts a SplashScreen
 * with that activity's own intent. The menu constructor takes its code from the caller, while the
 * SplashScreen constructor always uses 2. The target is stored as Object and cast according to the
 * code, so a menu paired with code 2 or higher fails with a ClassCastException.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import com.hlab.fabrevealmenu.view.FABRevealMenu;
import com.bralevex.world.video_status.Activity.SplashScreen;

import app.helper.MenuAnimationListener;
import app.helper.MenuAnimator;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;


    @Override
    public final void onClick(View view) {

        switch (this.action) {
            case 0: {

                FABRevealMenu menu = (FABRevealMenu) this.target;
                int flag = FABRevealMenu.DEFAULT_FLAG;
                menu.closeMenu();
                return;
            }
            case 1: {

                FABRevealMenu menu = (FABRevealMenu) this.target;
                View fab = menu.anchorView;
                // Opening needs a bound anchor; without one the click throws instead of placing
                // the menu.
                if (fab == null) {
                    throw new IllegalStateException("FloatingActionButton not bound.Please, use bindAnchorView() to add your Fab button.");
                } else {
                    // This block runs only while menuState is 0, and it sets it to 1 first.
                    // Repeat clicks therefore do nothing until menuState is 0 again.
                    if (menu.menuState == 0) {
                        menu.menuState = 1;
                        // The menu is positioned against the anchor in the configured direction
                        // before the reveal animation starts, so it animates out from its final
                        // place.
                        menu.placer.placeMenu(fab, menu.menuView, menu.menuDirection);

                        menu.animator.reveal(menu, menu.anchorView, menu.menuView, false);
                        // The overlay fades to full opacity over the animator's duration, and only
                        // when showOverlay is set.
                        if (menu.showOverlay) {
                            MenuAnimator animator = menu.animator;
                            View overlay = menu.overlay;

                            // MenuAnimationListener receives both the animator and the overlay, so
                            // it can act on the overlay when the fade ends.
                            overlay.animate().alpha(1.0F).setDuration(animator.duration).setListener(new MenuAnimationListener(animator, overlay));
                        }
                    }

                    return;
                }
            }

            default: {
                SplashScreen splashScreen = (SplashScreen) this.target;
                // The intent is read before finish so the same activity is relaunched with the
                // intent that first started it.
                Intent intent = splashScreen.getIntent();
                splashScreen.finish();
                splashScreen.startActivity(intent);
                return;
            }
        }
    }

    public MenuClickListener(FABRevealMenu menu, int action) {
        this.action = action;
        this.target = menu;
    }

    public MenuClickListener(SplashScreen splashScreen) {
        this.action = 2;
        this.target = splashScreen;
    }
}
