/*
 * Walks through a cold start in Robolectric. It resolves the package's launcher intent, builds
 * that screen and turns the main looper until the screen finishes itself. It then prints the
 * banner and native ad unit ids that AppUtils gives back, and builds and prints whatever screen
 * was started. Screens are printed as an indented tree of their visible views that carry a
 * resource id or text.
 */
package com.bralevex.world.video_status;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: launches the app's launcher activity as a device would and prints what each
 * screen shows. Asserts nothing; left out of the test run.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = launch(launch);
        // The launcher screen has to finish on its own once its looper work is done; otherwise
        // waitFor fails after 10 s.
        waitFor(splash::isFinishing);
        System.out.println("ad unit ids read from the ID node: first_banner=" + AppUtils.getAdUnitId(splash, "first_banner")
                + ", first_native=" + AppUtils.getAdUnitId(splash, "first_native"));
        // Takes the intent the launcher screen started; null here would fail inside launch.
        launch(shadowOf(splash).getNextStartedActivity());
    }

    // Starts the screen the intent names, lets its delayed steps run and prints it
    static Activity launch(Intent intent) throws Exception {
        // The class named by the intent's component is loaded by name and must be an Activity, or
        // asSubclass throws.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        print(screen);
        return screen;
    }

    static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")");
        print(activity.getWindow().getDecorView(), "  ");
    }

    static void print(View view, String indent) {
        // A view that is not VISIBLE skips its whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views without an id report a non-positive id, so they get no name.
        String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
