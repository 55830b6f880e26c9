/*
 * Runs the splash screen in three cases: online, with no network, and with the database URL
 * removed. Online, it finishes and opens Home with the ad ids in place. Offline, it shows a red
 * RELOAD snackbar that restarts the splash and removes itself. A null database URL makes start
 * throw DatabaseException.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseException;

import app.util.AppUtils;

import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.Activity.SplashScreen;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void onlineStartKeepsAdIdsAndOpensHome() {
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        waitFor(splash::isFinishing);
        // AppUtils returns the first_banner id that the splash left in place.
        assertEquals("stub-first-banner", AppUtils.getAdUnitId(splash, "first_banner"));
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineStartShowsReloadThatRelaunches() {
        // No active network, which the splash treats as offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        // The snackbar is added as the last child of the coordinator layout.
        ViewGroup bar = (ViewGroup) splash.coordinatorLayout.getChildAt(splash.coordinatorLayout.getChildCount() - 1);
        SnackbarContentLayout content = (SnackbarContentLayout) bar.getChildAt(0);
        assertEquals("No Internet Connection!", content.getMessageView().getText().toString());
        TextView reload = content.getActionView();
        assertEquals("RELOAD", reload.getText().toString());
        assertEquals(Color.parseColor("#F44336"), reload.getCurrentTextColor());
        // The click starts a fresh splash and finishes this one.
        reload.performClick();
        waitFor(splash::isFinishing);
        assertEquals(SplashScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(bar.getParent());
    }

    @Test(expected = DatabaseException.class)
    public void missingDatabaseUrlRaisesItsError() {
        String url = FirebaseApp.getInstance().getOptions().databaseUrl;
        // The options object is shared, so the finally block restores the URL for later tests.
        FirebaseApp.getInstance().getOptions().databaseUrl = null;
        try {
            start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        } finally {
            FirebaseApp.getInstance().getOptions().databaseUrl = url;
        }
    }
}
