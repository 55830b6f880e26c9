// Stand-in for Play Core's AppUpdateManager as the Play Store (the host) answers it: the update
// info comes from the served FakeAppUpdateManager, brought to the availability a test sets (no
// update by default), and the update flow opens the Play Store's update screen for a result, which
// the fake does not do. It cannot implement the served AppUpdateManager interface: that names
// androidx.activity.result types, which the served activity 1.1.0 lacks; it has the same methods.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

public class PlayStoreAppUpdateManager {

    // The update availability the Play Store reports: UPDATE_NOT_AVAILABLE, UPDATE_AVAILABLE or
    // DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
    public static int availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;

    // The version code of the update on offer
    public static final int AVAILABLE_VERSION_CODE = 2;

    public final Context context;

    public PlayStoreAppUpdateManager(Context context) {
        this.context = context;
    }

    // A finished task with the update info, the fake brought to the availability through its own states
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        FakeAppUpdateManager playStore = new FakeAppUpdateManager(context);
        if (availability != UpdateAvailability.UPDATE_NOT_AVAILABLE) {
            playStore.setUpdateAvailable(AVAILABLE_VERSION_CODE);
            if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // An immediate update that the user accepted is in progress
                playStore.startUpdateFlowForResult(playStore.getAppUpdateInfo().getResult(), AppUpdateType.IMMEDIATE, (Activity) null, 0);
                playStore.userAcceptsUpdate();
            }
        }
        return playStore.getAppUpdateInfo();
    }

    // Starts the update screen for a result
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        // Unlike Play Core, which starts the update intent carried in the info and returns false
        // when that update type is not allowed, this stub ignores info and updateType and always
        // returns true.
        activity.startActivityForResult(new Intent("com.google.android.play.core.appupdate.UPDATE"), requestCode);
        return true;
    }
}
