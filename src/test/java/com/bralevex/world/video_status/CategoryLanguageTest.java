/*
 * Checks the category and language screens end to end. Each tile stores its id in AppUtils' static
 * selection and opens the next screen, and some taps first go through the progress dialog and an
 * interstitial. The category screen also runs the Play in-app update check. tap() is the shared
 * step: it clicks, and when the dialog came up it proves the next screen opens exactly at 1 s. The
 * field delayed counts those taps, so each test can check how often the dialog appeared.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.util.AppUtils;

import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Language_Activity;
import com.bralevex.world.video_status.Activity.Video_Category_Activity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.appupdate.PlayStoreAppUpdateManager;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

public class CategoryLanguageTest extends AppTestBase {

    /**
     * Starts at 0 in every test, since JUnit builds a new instance for each test method.
     */
    int delayed;

    // Taps; a tap that shows the dialog opens its screen only after 1 s, then dismisses it
    Intent tap(Activity a, ProgressDialog dialog, View v) {
        v.performClick();
        if (dialog.isShowing()) {
            delayed++;
            // At 999 ms nothing may have started yet.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
            assertNull(nextStarted(a));
            // The last millisecond reaches 1 s, when the screen opens and the dialog closes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertFalse(dialog.isShowing());
        }
        // Null if the tap opened nothing.
        return nextStarted(a);
    }

    Category_Activity category() {
        return start(Category_Activity.class, new Intent(context, Category_Activity.class));
    }

    Language_Activity language() {
        return start(Language_Activity.class, new Intent(context, Language_Activity.class));
    }

    @Test
    public void sixCategoriesOpenLanguagesWithTheirIds() {
        storeAdIds();
        Category_Activity cat = category();
        assertEquals("Categories", cat.getSupportActionBar().getTitle());
        // The native ad arrives after setup, so the looper is turned until it sits in the layout.
        waitFor(() -> cat.nativeAdLayout.getChildCount() == 1);
        NativeAdView ad = (NativeAdView) cat.nativeAdLayout.getChildAt(0);
        // The headline shows the unit id, here the second native id stored by storeAdIds.
        assertEquals("Ad: unit-native-2", ((TextView) ad.getHeadlineView()).getText().toString());
        View[] views = {cat.attitudeLayout, cat.funnyLayout, cat.romanceLayout, cat.sadLayout, cat.loveLayout, cat.lyricsLayout};
        // Ids line up with the views: attitude 16, funny 17, romance 9, sad 8, love 7, lyrics 15.
        String[] ids = {"16", "17", "9", "8", "7", "15"};
        // Three taps per tile: i / 3 picks the tile, so i = 7 taps romance and expects "9".
        for (int i = 0; i < 18; i++) {
            // Cleared so that each assertion shows this tap set the id.
            AppUtils.selectedCategory = null;
            Intent next = tap(cat, cat.progressDialog, views[i / 3]);
            assertEquals(Language_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(ids[i / 3], AppUtils.selectedCategory);
        }
        // Six of the eighteen taps, one in three, went through the dialog.
        assertEquals(6, delayed);
    }

    @Test
    public void everyThirdCategoryTapShowsInterstitialAndCountIsKept() {
        storeAdIds();
        Category_Activity first = category();
        // Two taps here and the third on a new screen, so the tap count must survive a new
        // activity.
        tap(first, first.progressDialog, first.funnyLayout);
        tap(first, first.progressDialog, first.funnyLayout);
        Category_Activity cat = category();
        // The third tap can show the interstitial only once one has loaded.
        waitFor(() -> cat.interstitialAd != null);
        Object shown = cat.interstitialAd;
        tap(cat, cat.progressDialog, cat.sadLayout);
        // Only that third tap was delayed.
        assertEquals(1, delayed);
        assertEquals("8", AppUtils.selectedCategory);
        // After showing, the screen loads a different interstitial object.
        waitFor(() -> cat.interstitialAd != null && cat.interstitialAd != shown);
    }

    @Test
    public void updateCheckStartsFlowOnlyWhenPlayHasOne() {
        storeAdIds();
        try {
            // With the default UPDATE_NOT_AVAILABLE, no update flow starts.
            assertNull(shadowOf(category()).getNextStartedActivityForResult());
            for (int state : new int[] {UpdateAvailability.UPDATE_AVAILABLE, UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS}) {
                // The manager's static availability drives what the check sees; the finally block
                // resets it so later tests see no update.
                PlayStoreAppUpdateManager.availability = state;
                Category_Activity cat = category();
                IntentForResult update = shadowOf(cat).getNextStartedActivityForResult();
                assertEquals(123, update.requestCode);
                assertEquals("com.google.android.play.core.appupdate.UPDATE", update.intent.getAction());
                // Exactly one flow is started per screen.
                assertNull(shadowOf(cat).getNextStartedActivityForResult());
            }
        } finally {
            PlayStoreAppUpdateManager.availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        }
    }

    @Test
    public void updateResultsToastAndFailureQueriesAgain() {
        storeAdIds();
        try {
            PlayStoreAppUpdateManager.availability = UpdateAvailability.UPDATE_AVAILABLE;
            Category_Activity cat = category();
            Intent update = shadowOf(cat).getNextStartedActivityForResult().intent;
            // Indexed by code + 1: -1 (RESULT_OK) gives the first text, 0 (RESULT_CANCELED) the
            // second and 1 the third.
            String[] toasts = {"Update success! Result Code: -1", "Update canceled by user! Result Code: 0", "Update Failed! Result Code: 1"};
            for (int code = -1; code <= 1; code++) {
                shadowOf(cat).receiveResult(update, code, null);
                waitFor(() -> true);
                assertEquals(toasts[code + 1], ShadowToast.getTextOfLatestToast());
                // Only the failed result, code 1, queries again and so starts a new flow.
                assertEquals(code == 1, shadowOf(cat).getNextStartedActivityForResult() != null);
            }
        } finally {
            PlayStoreAppUpdateManager.availability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
        }
    }

    @Test
    public void eightLanguagesOpenVideosWithIdAndName() {
        storeAdIds();
        Language_Activity lang = language();
        assertEquals("Languages", lang.getSupportActionBar().getTitle());
        lang.loadBanner("");
        ViewGroup banners = lang.findViewById(R.id.adView);
        // the failed banner leaves and the first banner is loaded once more
        waitFor(() -> banners.getChildCount() == 2 && ((ViewGroup) banners.getChildAt(1)).getChildCount() == 1);
        // The first row of the container still holds the first banner unit's ad.
        assertEquals("Ad: unit-banner-1", ((TextView) ((ViewGroup) banners.getChildAt(0)).getChildAt(0)).getText().toString());
        View[] views = {lang.hindiLayout, lang.gujaratiLayout, lang.punjabiLayout, lang.englishLayout,
                lang.malayalamLayout, lang.kannadaLayout, lang.bhojpuriLayout, lang.marathiLayout};
        String[] names = {"Hindi", "Gujarati", "Punjabi", "English", "Malayalam", "Kannada", "Bhojpuri", "Marathi"};
        String[] ids = {"1", "2", "3", "4", "7", "8", "9", "10"};
        // Two taps per tile: i / 2 picks the tile, so i = 9 taps Malayalam and expects id "7".
        for (int i = 0; i < 16; i++) {
            AppUtils.selectedLanguage = AppUtils.selectedLanguageName = null;
            Intent next = tap(lang, lang.progressDialog, views[i / 2]);
            assertEquals(Video_Category_Activity.class.getName(), next.getComponent().getClassName());
            assertEquals(ids[i / 2], AppUtils.selectedLanguage);
            assertEquals(names[i / 2], AppUtils.selectedLanguageName);
        }
        // Eight of the sixteen taps, one in two, were delayed.
        assertEquals(8, delayed);
        // The action bar's home button finishes the screen.
        shadowOf(lang).clickMenuItem(android.R.id.home);
        assertTrue(lang.isFinishing());
        // a banner that fails again is not reloaded again and again
        context.getSharedPreferences(AppUtils.AD_IDS, 0).edit().remove("first_banner").commit();
        // The screen is only created, not resumed; after 50 tasks the container holds no banner.
        assertEquals(0, bannersAfterTasks(Robolectric.buildActivity(Language_Activity.class).create().get()).getChildCount());
    }

    @Test
    public void everySecondLanguageTapShowsInterstitialAndCountIsKept() {
        storeAdIds();
        Language_Activity first = language();
        // One tap on the first screen and two on the second give two delayed opens, so the tap
        // count carries across screens.
        tap(first, first.progressDialog, first.hindiLayout);
        Language_Activity lang = language();
        waitFor(() -> lang.interstitialAd != null);
        Object shown = lang.interstitialAd;
        tap(lang, lang.progressDialog, lang.marathiLayout);
        assertEquals(1, delayed);
        tap(lang, lang.progressDialog, lang.marathiLayout);
        assertEquals(2, delayed);
        assertEquals("Marathi", AppUtils.selectedLanguageName);
        waitFor(() -> lang.interstitialAd != null && lang.interstitialAd != shown);
    }
}
