/*
 * Sets up each test's host before any screen is built. It starts the HTTP backend on port 8089
 * once per JVM, points external and public storage at a per-process temp folder that is emptied
 * before every test, and installs the Firebase and OkDownload providers under the app's
 * authorities. Tests then drive screens through start, waitFor and bannersAfterTasks, which turn
 * the main looper until work posted from other threads has landed. Started intents are read with
 * nextStarted.
 */
package com.bralevex.world.video_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import app.util.AppUtils;

import backend.BackendServer;

import com.google.firebase.provider.FirebaseInitProvider;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The host's part for every test: the backend stand-in on this machine, the manifest's providers
 * installed as the device would, and a main looper that is run while waiting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Static, so one server serves every test class in the JVM; the first test starts it lazily.
     */
    public static BackendServer server;
    // External storage for the whole run (FileProvider keeps the roots it first sees)
    public static final File storage = new File(System.getProperty("java.io.tmpdir"), "video-status-" + ProcessHandle.current().pid());

    public Context context;

    @Before
    public void startHost() throws Exception {
        if (server == null) {
            server = BackendServer.start(8089);
        }
        context = RuntimeEnvironment.getApplication();
        // as on a device: the public Download folder lies in external storage, which has room
        if (storage.exists()) {
            // Sorting paths in reverse puts children before their parents, so each folder is
            // already empty when it is deleted; the root itself goes too.
            Files.walk(storage.toPath()).sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
        }
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        // Block count, free blocks and available blocks, all 1000.
        ShadowStatFs.registerStats(storage, 1000, 1000, 1000);
        // Each authority is the package name plus the library's suffix.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.bralevex.world.video_status.firebaseinitprovider");
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.bralevex.world.video_status.com.liulishuo.okdownload");
    }

    // Runs the main looper until the condition holds (work on other threads may post to it)
    public static void waitFor(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s; idle only runs tasks already due and does not move the
        // looper's clock.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after each idle pass, so waitFor(() -> true) is a single pass that flushes
            // whatever is due.
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                // Gives other threads time to post their results before the next pass.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    // The banner container of a screen just created, after a bounded run of main-looper tasks
    public static ViewGroup bannersAfterTasks(Activity activity) {
        // runOneTask rather than idle, so tasks that keep posting new tasks cannot hold the test
        // past 50 of them.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        return activity.findViewById(R.id.adView);
    }

    // The ad unit ids as the splash screen keeps them from the "ID" node
    public void storeAdIds() {
        // commit writes at once, so a screen built right after reads these ids.
        context.getSharedPreferences(AppUtils.AD_IDS, Context.MODE_PRIVATE).edit()
                .putString("first_banner", "unit-banner-1").putString("second_banner", "unit-banner-2")
                .putString("first_interstitial", "unit-inter-1").putString("second_interstitial", "unit-inter-2")
                .putString("third_interstitial", "unit-inter-3").putString("first_native", "unit-native-1")
                .putString("second_native", "unit-native-2").putString("third_native", "unit-native-3")
                .putString("app_open", "unit-open").commit();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the screen through create, start, resume and visible before the looper pass.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> true);
        return activity;
    }

    public static Intent nextStarted(Activity activity) {
        // Each call takes one intent off the started list, so a second call with no new start
        // returns null.
        return shadowOf(activity).getNextStartedActivity();
    }
}
