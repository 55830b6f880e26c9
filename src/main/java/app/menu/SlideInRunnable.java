/*
 * Deferred task that either completes a FABRevealMenu close or shows the home screen's rating
 * panel with an animation. Paired with code 0 or 1, the menu constructor reaches a close branch;
 * with any other code it falls into the activity branch and fails on the cast to Home_Activity.
 */
package app.menu;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.hlab.fabrevealmenu.view.FABRevealMenu;
import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.R;

/**
 * Actions 0 and 1 cast the target to FABRevealMenu and call FABRevealMenu.finishClosing. The
 * Home_Activity constructor sets action 2, which slides rateLayout into view.
 */
public final class SlideInRunnable implements Runnable {
    public final int action;
    public final Object target;


    @Override
    public final void run() {

        switch (this.action) {
            case 0:
                FABRevealMenu.finishClosing((FABRevealMenu) this.target);
                return;
            case 1:
                FABRevealMenu.finishClosing((FABRevealMenu) this.target);
                return;
            default:
                // Only the Home_Activity constructor sets up a valid target for this branch.
                Home_Activity activity = (Home_Activity) this.target;
                int startValue = Home_Activity.DEFAULT_FLAG;
                // The animation is loaded fresh from resources, using the activity as context,
                // each time this branch runs.
                Animation a = AnimationUtils.loadAnimation(activity, R.anim.bottomtop);
                activity.rateLayout.startAnimation(a);
                // The animation is attached before the panel is made visible, so the first frames
                // drawn already follow it.
                activity.rateLayout.setVisibility(View.VISIBLE);

        }
    }

    public SlideInRunnable(FABRevealMenu menu, int action) {
        this.action = action;
        this.target = menu;
    }

    public SlideInRunnable(Home_Activity activity) {
        this.action = 2;
        this.target = activity;
    }
}
