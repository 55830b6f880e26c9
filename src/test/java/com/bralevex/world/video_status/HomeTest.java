/*
 * Exercises the home screen: its staggered reveal of the cards over a falling-snow layer, the
 * storage-permission gate in front of the Start card and the Start path through a progress dialog
 * to the category screen. It also covers the rate and policy links and the exit dialog reached
 * with Back. Every screen comes from home(), which stores the ad unit ids first so that the native
 * ad and the interstitial can load against the local backend.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Home_Activity;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTestBase {

    /**
     * Both storage permissions; these tests always grant or deny them together.
     */
    static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    Home_Activity home() {
        storeAdIds();
        return start(Home_Activity.class, new Intent(context, Home_Activity.class));
    }

    static void idle(long ms) {
        // Moves the main looper's clock forward and runs every task that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static String headline(FrameLayout frame) {
        // The ad view is the frame's first child, and its headline shows the unit id.
        NativeAdView ad = (NativeAdView) frame.getChildAt(0);
        return ((TextView) ad.getHeadlineView()).getText().toString();
    }

    @Test
    public void snowRevealNativeAdAndInterstitial() {
        // else animations run to their end at once
        ShadowChoreographer.setPaused(true);
        Home_Activity home = home();
        // The home screen uses the first native unit id.
        assertEquals("Ad: unit-native-1", headline(home.nativeAdLayout));
        assertNotNull(home.interstitialAd);
        // The cards appear one by one, 500 ms apart: start at 500 ms, rate at 1000 ms, policy at
        // 1500 ms.
        assertEquals(View.INVISIBLE, home.startCard.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, home.startCard.getVisibility());
        assertEquals(View.INVISIBLE, home.rateLayout.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, home.rateLayout.getVisibility());
        assertEquals(View.INVISIBLE, home.policyLayout.getVisibility());
        idle(500);
        assertEquals(View.VISIBLE, home.policyLayout.getVisibility());
        // More than one child means snow views were added to the layer.
        assertTrue(home.snowLayout.getChildCount() > 1);
    }

    @Test
    public void startAsksPermissionsThenOpensCategoriesWithInterstitial() {
        Application app = (Application) context;
        // Denied first, so the first tap on Start requests them with code 200 instead of opening
        // anything.
        shadowOf(app).denyPermissions(STORAGE);
        Home_Activity home = home();
        home.startCard.performClick();
        PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        // Granted before the callback, so later permission checks pass.
        shadowOf(app).grantPermissions(STORAGE);
        home.onRequestPermissionsResult(200, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        InterstitialAd first = home.interstitialAd;
        // The second tap, now permitted, shows the dialog and opens the categories after 1 s.
        home.startCard.performClick();
        assertTrue(home.progressDialog.isShowing());
        idle(1000);
        assertEquals(Category_Activity.class.getName(), nextStarted(home).getComponent().getClassName());
        assertFalse(home.progressDialog.isShowing());
        // The interstitial shown on the way is replaced by a newly loaded one.
        waitFor(() -> home.interstitialAd != null && home.interstitialAd != first);
    }

    @Test
    public void deniedPermissionToastsAndAsksAgain() {
        Home_Activity home = home();
        // The callback is called directly with no request made; only the result codes matter.
        home.onRequestPermissionsResult(200, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("Permission Denied!!", ShadowToast.getTextOfLatestToast());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("You need to allow storage permission!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button asks again with the same code 200.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(200, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void startOfflineToasts() {
        shadowOf((Application) context).grantPermissions(STORAGE);
        // A null active network makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Home_Activity home = home();
        home.startCard.performClick();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Offline, neither the dialog nor a screen appears.
        assertFalse(home.progressDialog.isShowing());
        assertNull(nextStarted(home));
    }

    @Test
    public void rateAndPolicyOpenTheirPages() {
        Home_Activity home = home();
        home.rateLayout.performClick();
        Intent rate = nextStarted(home);
        // Both links open a view intent: the store page for this package and the policy page.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.bralevex.world.video_status"), rate.getData());
        home.policyLayout.performClick();
        Intent policy = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://apps.example/p/privacy-policy.html", policy.getDataString());
    }

    @Test
    public void backOpensExitDialogNoClosesYesReviewsAndExits() {
        Home_Activity home = home();
        FrameLayout homeFrame = home.nativeAdLayout;
        // Back does not finish the screen; it shows the exit dialog with its own native ad.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> ((FrameLayout) dialog.findViewById(R.id.google_native_lay1)).getChildCount() == 1);
        // The screen's native ad field now points at the dialog's frame, which shows the first
        // native unit again.
        assertNotSame(homeFrame, home.nativeAdLayout);
        assertEquals("Ad: unit-native-1", headline(home.nativeAdLayout));
        // No closes the dialog and keeps the screen open.
        dialog.findViewById(R.id.lout_no).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        exit.findViewById(R.id.lout_yes).performClick();
        assertFalse(exit.isShowing());
        // the review's listeners run posted on the main looper
        assertFalse(home.isFinishing());
        waitFor(home::isFinishing);
    }
}
