/*
 * Click listener that either dismisses a Dialog or opens the app's Play Store listing from
 * Home_Activity. The constructor used sets kind, and kind decides how target is cast.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bralevex.world.video_status.Activity.Home_Activity;

public final class DialogOrRateListener implements View.OnClickListener {

    public final Object target;

    public final int kind;

    public DialogOrRateListener(Dialog d, int type) {
        this.kind = type;
        this.target = d;
    }

    @Override
    public final void onClick(View view) {
        // A Dialog built with a type other than 0 or 1 falls to the default branch and fails the
        // Home_Activity cast with ClassCastException.
        switch (kind) {
            case 0:
                ((Dialog) this.target).dismiss();
                break;

            case 1:
                Dialog dialogExit = (Dialog) this.target;
                dialogExit.dismiss();
                break;

            default:
                Home_Activity activity = (Home_Activity) this.target;
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(
                        "https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                break;
        }
    }

    /**
     * Kind 2 routes clicks to the store branch.
     */
    public DialogOrRateListener(Home_Activity activity) {
        kind = 2;
        this.target = activity;
    }
}
