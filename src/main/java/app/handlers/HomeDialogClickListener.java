/*
 * On a click, asks the review info task to notify a HomeReviewCompleteListener with action 0,
 * which launches the review flow once that info arrives, then dismisses the dialog right away.
 */
package app.handlers;

import android.app.Dialog;
import android.view.View;

import com.bralevex.world.video_status.Activity.Home_Activity;

public final class HomeDialogClickListener implements View.OnClickListener {

    public final Home_Activity activity;
    public final Dialog dialog;

    public HomeDialogClickListener(Home_Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        activity.reviewInfoTask.addOnCompleteListener(new HomeReviewCompleteListener<>(activity, 0));
        dialog.dismiss();
    }
}
