/*
 * Deferred home-screen step that holds the activity and an action code fixed at construction. When
 * run, it either reveals the start card or the policy layout with the bottomtop animation, or
 * moves on to the category screen. In that last case it reads the interstitial that
 * HomeInterstitialLoader keeps on the activity and then closes the progress dialog.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.R;

public final class HomeDelayedTask implements Runnable {

    public final Home_Activity activity;
    public final int action;

    public HomeDelayedTask(Home_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0 and 1 slide a panel in from the bottom, any other action opens the categories
    @Override
    public final void run() {
        switch (action) {
            case 0: {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottomtop);
                activity.startCard.startAnimation(animation);
                activity.startCard.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.bottomtop);
                activity.policyLayout.startAnimation(animation);
                activity.policyLayout.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                activity.startActivity(new Intent(activity,Category_Activity.class));
                // The field is null until a load succeeds and again after a failed load, so with
                // no ad the category screen opens without one.
                if (activity.interstitialAd != null) {
                    activity.interstitialAd.show(activity);
                }
                activity.progressDialog.dismiss();
                break;
            }
        }
    }
}
