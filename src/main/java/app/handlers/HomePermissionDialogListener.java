/*
 * Dialog button listener that asks Home_Activity again for storage write and read access,
 * whichever button was pressed.
 */
package app.handlers;

import android.content.DialogInterface;

import com.bralevex.world.video_status.Activity.Home_Activity;

public final class HomePermissionDialogListener implements DialogInterface.OnClickListener {

    public final Home_Activity activity;

    public HomePermissionDialogListener(Home_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Uses the same request code 200 as HomeClickListener, so both requests report back under
        // one code.
        activity.requestPermissions(
                        new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE" },
                 200);
    }
}
