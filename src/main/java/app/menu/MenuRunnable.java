/*
 * Deferred task for a FABRevealMenu that either completes a close or prepares the anchor for
 * opening. The setup path installs a MenuClickListener with action 1, so each later tap on the
 * anchor runs that listener's open sequence.
 */
package app.menu;

import android.view.View;

import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.util.WeakHashMap;

import app.view.ViewCompatHelper;
import app.view.ViewInfo;

/**
 * Actions 0 and 1 both call FABRevealMenu.finishClosing. Any other action names the anchor view,
 * gives it a click listener and places the menu.
 */
public final class MenuRunnable implements Runnable {
    public final int action;
    public final FABRevealMenu target;


    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                FABRevealMenu.finishClosing(this.target);
                return;
            case 1:
                FABRevealMenu.finishClosing(this.target);
                return;
            default:
                FABRevealMenu menu = this.target;
                View fab = menu.anchorView;
                WeakHashMap<View, ViewInfo> viewInfoMap = ViewCompatHelper.viewInfoMap;
                ViewCompatHelper.Impl.setName(fab, "FAB");
                // This replaces any click listener already set on the anchor.
                menu.anchorView.setOnClickListener(new MenuClickListener(menu, 1));
                // The menu is placed immediately, so its position is already set before the first
                // tap.
                menu.placer.placeMenu(menu.anchorView, menu.menuView, menu.menuDirection);

        }
    }

    public MenuRunnable(FABRevealMenu menu, int action) {
        this.action = action;
        this.target = menu;
    }
}
