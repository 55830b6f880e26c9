package com.bralevex.world.video_status;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.util.AppUtils;

import com.bralevex.world.video_status.Activity.Home_Activity;
import com.bralevex.world.video_status.Activity.SplashScreen;

import org.junit.Test;

public class SplashTest extends AppTestBase {

    @Test
    public void onlineStartKeepsAdIdsAndOpensHome() {
        SplashScreen splash = start(SplashScreen.class, new Intent(Intent.ACTION_MAIN));
        waitFor(splash::isFinishing);
        assertEquals("stub-first-banner", AppUtils.getAdUnitId(splash, "first_banner"));
        assertEquals(Home_Activity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
