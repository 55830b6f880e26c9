/*
 * Covers the video player screen. The tests check playback of the URL passed in the intent, the
 * list of videos for the same category and language, and the interstitial on every fifth switch.
 * They also check full screen in landscape, keeping the seek position, and the download and share
 * entries of the floating menu. open() builds the screen with the extras and AppUtils selection
 * that the video pages set, then waits for the list; assertions read the player's static views,
 * imported straight from the activity.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.bralevex.world.video_status.Activity.Play_Video_Activity.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.*;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import app.util.AppUtils;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.hlab.fabrevealmenu.view.FABRevealMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class PlayerTest extends AppTestBase {

    /**
     * Served by the backend that AppTestBase starts on port 8089.
     */
    static final String MEDIA = "http://127.0.0.1:8089/media/";

    // Opened as the video pages open it, for video 1 of category 7, language 1
    ActivityController<Play_Video_Activity> open() {
        storeAdIds();
        AppUtils.selectedCategory = "7";
        AppUtils.selectedLanguage = "1";
        AppUtils.selectedLanguageName = "Hindi";
        Intent intent = new Intent(context, Play_Video_Activity.class).putExtra("VideoURl", MEDIA + "love.mp4")
                .putExtra("getDownload", "211").putExtra("getLiked", "307").putExtra("getThumbUrl", MEDIA + "love.png")
                .putExtra("getVideoID", "1").putExtra("getVideoTitle", "Tum Hi Ho Love Status")
                .putExtra("getView", "1037").putExtra("getTag", "love");
        // setup runs the screen to resumed; the list arrives later, hence the wait for its
        // adapter.
        var controller = Robolectric.buildActivity(Play_Video_Activity.class, intent).setup();
        waitFor(() -> controller.get().recyclerView.getAdapter() != null);
        return controller;
    }

    static void menu(Play_Video_Activity player, int item) {
        // Runs a second of queued looper work before opening the menu.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        player.fabLayer.performClick();
        FABRevealMenu menu = player.findViewById(R.id.fabMenu);
        assertEquals(View.VISIBLE, menu.menuView.getVisibility());
        // Menu items are found by a tag equal to their menu id.
        menu.findViewWithTag(item).performClick();
    }

    static String title() {
        // mediaController is a static field of the activity, shared by every player built in the
        // test.
        return mediaController.title.getText().toString();
    }

    static String rowTitle(Play_Video_Activity player, int position) {
        // Throws if that row is not laid out, since the view holder is then null.
        return ((TextView) player.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_title)).getText().toString();
    }

    @Test
    public void playsTitledUrlListsCategoryAndSwitchesOnTap() throws Exception {
        var player = open().get();
        var video = shadowOf(videoView);
        assertEquals(MEDIA + "love.mp4", video.getVideoPath());
        assertEquals("Tum Hi Ho Love Status", title());
        // Registers a 7000 ms duration and no preparation delay for this source, so prepare()
        // succeeds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(MEDIA + "love.mp4"), new ShadowMediaPlayer.MediaInfo(7000, 0));
        var mp = new MediaPlayer();
        mp.setDataSource(MEDIA + "love.mp4");
        mp.prepare();
        // Driven as the video view would drive it: prepared first, then sized to 640 by 360
        // through the listener the screen set on the player.
        video.getOnPreparedListener().onPrepared(mp);
        ((MediaPlayer.OnVideoSizeChangedListener) ReflectionHelpers.getField(mp, "mOnVideoSizeChangedListener")).onVideoSizeChanged(mp, 640, 360);
        // Once the video is prepared and sized, the spinner hides and the controls show.
        assertEquals(View.GONE, loadingBar.getVisibility());
        assertEquals(View.VISIBLE, mediaController.getVisibility());
        // A one-slot array lets the anonymous manager record the ReviewInfo it receives.
        var review = new ReviewInfo[1];
        player.reviewManager = new FakeReviewManager(context) {
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo info) {
                review[0] = info;
                return super.launchReviewFlow(activity, info);
            }
        };
        // The end of the video launches the review flow, which runs through the looper.
        video.getOnCompletionListener().onCompletion(mp);
        waitFor(() -> review[0] != null);
        assertEquals(1, videoView.state);

        var list = player.recyclerView.getAdapter();
        // Twelve rows for category 7 and language 1.
        assertEquals(12, list.getItemCount());
        View row = player.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // The row shows its view count and the language name.
        assertEquals("1074 | Hindi", ((TextView) row.findViewById(R.id.txt_view_video)).getText().toString());
        // Paused first, so the START state below proves that the tap restarted playback.
        videoView.pause();
        row.performClick();
        waitFor(() -> true);
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals("Tere Bina Love Status", title());
        // The tapped row's video becomes the current one.
        assertEquals("2", player.videoId);
        // The list loses one row per switch: 12 becomes 11.
        assertEquals(11, list.getItemCount());
        // An early switch opens without any dialog.
        assertNull(ShadowDialog.getLatestDialog());
        // the rows follow the list: a tap plays the row it shows
        assertEquals("Dil Diyan Gallan Love Status", rowTitle(player, 1));
        player.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> true);
        assertEquals("Dil Diyan Gallan Love Status", title());

        RelativeLayout banners = player.findViewById(R.id.adView);
        player.loadBannerAd("");
        // the failed banner leaves and the second banner is loaded once more
        waitFor(() -> banners.getChildCount() == 2 && ((ViewGroup) banners.getChildAt(1)).getChildCount() == 1);
        // The second row of the container holds the second banner unit's ad.
        assertEquals("Ad: unit-banner-2", ((TextView) ((ViewGroup) banners.getChildAt(1)).getChildAt(0)).getText());
        context.getSharedPreferences(AppUtils.AD_IDS, 0).edit().remove("second_banner").commit();
        // With second_banner removed, a new screen created from the same intent has no banner
        // after 50 tasks.
        assertEquals(0, bannersAfterTasks(Robolectric.buildActivity(Play_Video_Activity.class, player.getIntent()).create().get()).getChildCount());
    }

    @Test
    public void everyFifthTapGoesThroughDialogAndInterstitial() {
        var player = open().get();
        var ad = player.interstitialAd;
        // Five taps on row 0, which holds the next video after each switch.
        for (int i = 0; i < 5; i++) {
            player.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitFor(() -> true);
        }
        // The fifth tap shows the dialog and holds the switch, so the title still shows the fourth
        // video.
        assertTrue(player.progressDialog.isShowing());
        assertEquals("Pehla Nasha Love Status", title());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After 1 s the fifth video plays, the list is down to 12 - 5 = 7 and a new interstitial
        // loads.
        assertEquals("Kabira Love Status", title());
        assertEquals(7, player.recyclerView.getAdapter().getItemCount());
        assertFalse(player.progressDialog.isShowing());
        waitFor(() -> player.interstitialAd != null && player.interstitialAd != ad);
        // Row 0 now shows the video that follows the five played ones.
        assertEquals("Raabta Love Status", rowTitle(player, 0));
    }

    @Test
    public void landscapeGoesFullScreenAndBackLeavesItFirst() {
        var controller = open();
        var player = controller.get();
        var landscape = new Configuration(player.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // Rotating to landscape makes the video fill the screen, centred.
        controller.configurationChange(landscape);
        var params = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.width);
        assertEquals(RelativeLayout.LayoutParams.MATCH_PARENT, params.height);
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.CENTER_IN_PARENT]);
        // The first Back only leaves full screen by asking for portrait; the second finishes the
        // screen and stops the video.
        player.onBackPressed();
        assertFalse(player.isFinishing());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        assertEquals(ShadowVideoView.STOP, shadowOf(videoView).getCurrentVideoState());
    }

    @Test
    public void seekPositionKeptOnPauseSavedAndRestored() {
        var controller = open();
        // 4200 ms into the video before the pause.
        videoView.seekTo(4200);
        Bundle state = new Bundle();
        controller.pause().saveInstanceState(state);
        assertFalse(videoView.isPlaying());
        // A new screen from the same intent, set up with the saved bundle, reads the position back
        // and seeks the video to it.
        var restored = Robolectric.buildActivity(Play_Video_Activity.class, controller.getIntent()).setup(state);
        waitFor(() -> restored.get().recyclerView.getAdapter() != null);
        assertEquals(4200, restored.get().seekPosition);
        assertEquals(4200, videoView.getCurrentPosition());
    }

    @Test
    public void downloadSavesFileAndRowThenSaysAlreadyDownloaded() throws Exception {
        var player = open().get();
        // Download from the floating menu shows a progress dialog.
        menu(player, R.id.menu_download);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        List<String> shown = new ArrayList<>();
        ((TextView) dialog.findViewById(R.id.txt_percent)).addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(Editable s) { shown.add(s.toString()); }
        });
        Thread.sleep(500); // the main thread is busy while the bytes arrive
        // The dialog closes once the download is done.
        waitFor(() -> !dialog.isShowing());
        // the percent rises with the bytes received and ends at 100
        assertTrue(shown.toString(), shown.size() > 1);
        // Each recorded percent must be strictly higher than the one before it.
        for (int i = 1; i < shown.size(); i++) {
            assertTrue(shown.toString(), Integer.parseInt(shown.get(i - 1).replace("%", "")) < Integer.parseInt(shown.get(i).replace("%", "")));
        }
        // The dialog carries the third native unit's ad.
        assertEquals("Ad: unit-native-3", ((TextView) dialog.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals("100%", ((TextView) dialog.findViewById(R.id.txt_percent)).getText().toString());
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progressbarr)).getProgress());
        // Saved in a folder under the public Download directory, with a file name built from the
        // video id, 1 here.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Snake Video Status/1VID.mp4");
        // The saved file matches the served media byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/media/love.mp4").toPath()), Files.readAllBytes(file.toPath()));
        // The download is recorded in tbl_download_video with its path and title.
        try (Cursor row = player.downloadTracker.getReadableDatabase()
                .rawQuery("SELECT videopath, videotitle FROM tbl_download_video WHERE videoid = ?", new String[]{"1"})) {
            assertTrue(row.moveToFirst());
            assertEquals(file.getPath(), row.getString(0));
            assertEquals("Tum Hi Ho Love Status", row.getString(1));
        }

        // A second download of the same video only shows a toast, and no new dialog appears.
        menu(player, R.id.menu_download);
        assertEquals("Already Downloaded!", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void sharesDownloadAMissingFileFirstThenSendItThroughTheProvider() {
        var player = open().get();
        // The first share, with no file on disk, downloads the file and starts nothing.
        menu(player, R.id.menu_wp);
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        assertNull(nextStarted(player));
        // The FileProvider content uri for the downloaded file, with its spaces percent-encoded.
        Uri file = Uri.parse("content://com.bralevex.world.video_status.provider/download/Snake%20Video%20Status/1VID.mp4");
        int[] items = {R.id.menu_wp, R.id.menu_fb, R.id.menu_insta, R.id.menu_share};
        // Three apps are targeted by package; the plain share has no target and goes through a
        // chooser.
        String[] targets = {"com.whatsapp", "com.facebook.katana", "com.instagram.android", null};
        for (int i = 0; i < items.length; i++) {
            menu(player, items[i]);
            Intent sent = nextStarted(player);
            if (targets[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser wraps the actual share intent.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // The target may be set as the component's package or as the intent's own package.
            assertEquals(targets[i], sent.getComponent() != null ? sent.getComponent().getPackageName() : sent.getPackage());
            assertEquals(file, sent.getParcelableExtra(Intent.EXTRA_STREAM));
            // Each share grants the receiver read access to the uri.
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }
}
