/*
 * Click listener for Home_Activity. Kind 0 checks storage permissions and the network, then shows
 * the progress dialog and defers the next step by one second through HomeDelayedTask; if either
 * permission is missing, it requests both instead. Any other kind opens a web page.
 */
package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.bralevex.world.video_status.Activity.Home_Activity;

import app.util.AppUtils;

import java.util.Arrays;

public final class HomeClickListener implements View.OnClickListener {

    public final int kind;

    public final Home_Activity activity;

    public HomeClickListener(Home_Activity activity, int x) {
        this.kind = x;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                    // checkPermission returns 0, PERMISSION_GRANTED, for each permission; both
                    // write and read access must be granted to continue.
                    if (activity.getApplicationContext().checkPermission(
                            "android.permission.WRITE_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == 0
                            && activity.getApplicationContext().checkPermission(
                            "android.permission.READ_EXTERNAL_STORAGE", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
                        // Without a network the click only shows a toast, and no dialog is opened.
                        if (AppUtils.isNetworkAvailable(activity.getApplicationContext())) {
                            activity.progressDialog.show();
                            // Handler() binds to the calling thread's looper, which is the main
                            // thread for a click, so the task later runs on the same thread that
                            // showed the dialog.
                            new Handler().postDelayed(new HomeDelayedTask(activity, 2), 1000L);
                        } else {
                            Toast.makeText(activity.getApplicationContext(),
                                    "No Internet Connection!", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        String[] permissions = {"android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"};
                        // Rejects any null or empty name before the request, throwing
                        // IllegalArgumentException with the full list.
                        for (int index = 0; index < 2; index++) {
                            if (TextUtils.isEmpty(permissions[index])) {
                                throw new IllegalArgumentException("Permission request for permissions "
                                        + Arrays.toString(permissions) + " must not contain null or empty values");
                            }
                        }
                        // Runtime requests exist only from API 23; older versions hand the request
                        // to ActivityCompat instead.
                        if (Build.VERSION.SDK_INT >= 23) {
                            // Request code 200 is the value the permission result carries back to
                            // the activity.
                            activity.requestPermissions(permissions, 200);
                        } else {
                            ActivityCompat.requestPermissions(activity, permissions, 200);
                        }
                    }
                break;

            default:
                // Every kind other than 0 lands here and opens a fixed web address with
                // ACTION_VIEW.
                activity.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://apps.example/p/privacy-policy.html")));
                break;
        }
    }
}
