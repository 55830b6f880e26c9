// Stand-in for Play Core's AppUpdateManager (not served): reports the availability a test sets (no update by default).
package o5;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import z5.l_2;

public class b_2 {

    // The update availability the fake reports
    public static int availability = 1;

    public l_2 a() {
        return new l_2(true, new a_2(availability));
    }

    // Starts the update screen for a result
    public boolean b(a_2 info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        activity.startActivityForResult(new Intent("com.google.android.play.core.appupdate.UPDATE"), requestCode);
        return true;
    }
}
