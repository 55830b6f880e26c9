/*
 * Drives the four-page video screen: the pager and the bottom bar, the category and language grids
 * with an ad row, the downloads page, search, and error toasts. Each test calls open, which writes
 * ad ids and the static selection before starting the activity. page switches the pager and idles
 * so the fragment exists. row waits for adapter items and layout before fetching a holder. Taps
 * are checked through the player intent they start. Every third tap goes through delayedTap, which
 * shows a dialog first. download writes a file and a database row that the downloads page lists.
 */
package com.bralevex.world.video_status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupMenu;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.api.ApiClient;
import app.model.CategoryResponse;
import app.util.AppUtils;
import app.util.VideoDatabase;
import app.video.list.VideoPagerAdapter;
import app.videohome.HomeVideosFragment;
import app.videohome.RemoteVideoFragment;
import app.videohome.SearchFragment;
import app.videohome.ServerVideosFragment;
import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.bralevex.world.video_status.Activity.Video_Category_Activity;
import com.google.android.gms.ads.nativead.NativeAdView;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.Supplier;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Response;

/**
 * The very tall screen lets every grid row be laid out; findViewHolderForAdapterPosition returns
 * null for rows that are not.
 */
@Config(qualifiers = "h3000dp")
public class VideoPagesTest extends AppTestBase {

    /**
     * Sets the static selection before start, since the pages are created while the activity
     * starts.
     */
    Video_Category_Activity open(String category, String language) {
        storeAdIds();
        AppUtils.selectedCategory = category;
        AppUtils.selectedLanguage = language;
        AppUtils.selectedLanguageName = "Hindi";
        return start(Video_Category_Activity.class, new Intent(context, Video_Category_Activity.class));
    }

    <T extends Fragment> T page(Video_Category_Activity a, int index) {
        // No smooth scroll, so the page changes at once; the 100 ms idle lets its fragment attach
        // and load.
        a.viewPager.setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return (T) ((VideoPagerAdapter) a.viewPager.getAdapter()).fragments.get(index);
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Waits until the adapter holds the position, then idles so layout creates the holder for
        // it.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position);
    }

    static Intent played(Video_Category_Activity a, String id) {
        // Reads the next intent the activity started and checks that it targets the player with
        // the expected getVideoID.
        Intent play = nextStarted(a);
        assertEquals(Play_Video_Activity.class.getName(), play.getComponent().getClassName());
        assertEquals(id, play.getStringExtra("getVideoID"));
        return play;
    }

    static String title(View item) {
        return ((TextView) item.findViewById(R.id.txt_title)).getText().toString();
    }

    static void assertAdRow(RecyclerView list) {
        // Position 10 is the ad row that follows the first ten videos; it fills only once the
        // native ad binds.
        RecyclerView.ViewHolder ad = row(list, 10);
        waitFor(() -> ((ViewGroup) ad.itemView).getChildCount() > 0);
        assertTrue(((ViewGroup) ad.itemView).getChildAt(0) instanceof NativeAdView);
        // The ad row spans the full list width, both columns of the two-column grid.
        assertEquals(list.getWidth(), ad.itemView.getWidth());
        assertEquals(2, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
    }

    // A tap on the delayed path: dialog, then the player after 1 s, then the shown ad reloads
    static void delayedTap(Video_Category_Activity a, RecyclerView list, int position, ProgressDialog dialog, Supplier<Object> ad, String id) {
        Object shown = ad.get();
        assertNotNull(shown);
        row(list, position).itemView.performClick();
        assertTrue(dialog.isShowing());
        // While the dialog is up and before the second passes, no activity has started.
        assertNull(nextStarted(a));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        played(a, id);
        assertFalse(dialog.isShowing());
        waitFor(() -> ad.get() != shown && ad.get() != null);
    }

    // A downloaded video as the player records it: the file under Download and its row
    File download() throws Exception {
        // The shared Download directory, with the subfolder and file name that the share URI later
        // encodes.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File file = new File(downloads, "Snake Video Status/5VID.mp4");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        VideoDatabase db = new VideoDatabase(context);
        // Id 5 and this file path are what the downloads, search and share tests check.
        db.addVideo("5", file.getPath(), "http://127.0.0.1:8089/media/love.png", "9", "8", "7", "Kabira Love Status");
        db.close();
        return file;
    }

    @Test
    public void pagerAndBarStayInStepBackAndUpReturnToFirstPage() {
        Video_Category_Activity a = open("7", "1");
        ViewGroup bar = a.findViewById(R.id.bottom_navigation_view_linear);
        // Tapping bar item 3 moves the pager to page 3.
        bar.getChildAt(3).performClick();
        assertEquals(3, a.viewPager.getCurrentItem());
        a.viewPager.setCurrentItem(2);
        // A pager change moves the bar selection too, so exactly the new item is selected.
        assertTrue(bar.getChildAt(2).isSelected() && !bar.getChildAt(3).isSelected());
        // Back on a page other than the first returns to page 0 instead of finishing.
        a.onBackPressed();
        assertEquals(0, a.viewPager.getCurrentItem());
        assertTrue(bar.getChildAt(0).isSelected());
        assertFalse(a.isFinishing());
        a.viewPager.setCurrentItem(1);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertEquals(0, a.viewPager.getCurrentItem());
        // Up on the first page finishes the activity.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoryPageShowsGridWithAdRowAndOpensPlayer() {
        Video_Category_Activity a = open("7", "1");
        ServerVideosFragment f = page(a, 0);
        View item = row(f.recyclerView, 1).itemView;
        assertEquals("Tere Bina Love Status", title(item));
        // twelve videos and the ad row after the tenth; the ad takes no video's place
        assertEquals(13, f.recyclerView.getAdapter().getItemCount());
        assertEquals("Janam Janam Love Status", title(row(f.recyclerView, 11).itemView));
        assertEquals(View.GONE, f.getView().findViewById(R.id.list_empty).getVisibility());
        assertAdRow(f.recyclerView);
        item.performClick();
        // The second row starts the player for video id 2, with the category and tag extras under
        // their own keys.
        Intent play = played(a, "2");
        assertEquals("http://127.0.0.1:8089/media/love.mp4", play.getStringExtra("VideoURl"));
        assertEquals("7", play.getStringExtra("getCategoey"));
        assertEquals("love", play.getStringExtra("getTag"));
    }

    @Test
    public void pagesToastNoDataFoundForOtherStatusErrorStatusAndFailure() {
        // Language 2 gets a reply that the pages treat as no data, which shows the toast.
        open("7", "2");
        waitFor(() -> "No Data Found".equals(ShadowToast.getTextOfLatestToast()));
        try {
            // an error status with no body, then a server that can't be reached
            for (String url : new String[]{"http://127.0.0.1:8089/missing/", "http://127.0.0.1:1/"}) {
                // Clearing retrofit makes the client be rebuilt with the new base URL.
                ApiClient.retrofit = null;
                ApiClient.baseUrl = url;
                ShadowToast.reset();
                Video_Category_Activity a = open("7", "1");
                ServerVideosFragment server = page(a, 0);
                RemoteVideoFragment remote = page(a, 1);
                // One toast each from the category and language pages, and the language spinner
                // hides.
                waitFor(() -> ShadowToast.shownToastCount() == 2 && remote.progressBar.getVisibility() == View.GONE);
                assertEquals("No Data Found", ShadowToast.getTextOfLatestToast());
                assertEquals(View.GONE, server.progressBar.getVisibility());
                SearchFragment search = page(a, 3);
                search.searchInput.setText("love");
                // Search must also hide its spinner after the same failures.
                waitFor(() -> search.progressBar.getVisibility() == View.GONE);
            }
        } finally {
            ApiClient.retrofit = null;
            // Restores the real base URL and forces a rebuild so later tests reach the server.
            ApiClient.baseUrl = context.getString(R.string.api_base_url);
        }
        // an answer that arrives after the screen is left shows nothing
        ShadowToast.reset();
        ActivityController<Video_Category_Activity> left = Robolectric.buildActivity(Video_Category_Activity.class).setup();
        // A callback is created from a page of an activity that is then destroyed.
        ServerVideosFragment.VideoListCallback late = this.<ServerVideosFragment>page(left.get(), 0).new VideoListCallback();
        left.pause().stop().destroy();
        late.onResponse(null, Response.success(new CategoryResponse()));
        late.onFailure(null, new IOException());
        // Neither a success nor a failure delivered to it shows a toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void languagePageShowsLanguageListWithAdRowAndOpensPlayer() {
        Video_Category_Activity a = open("17", "1");
        RemoteVideoFragment f = page(a, 1);
        assertAdRow(f.recyclerView);
        // The language grid for category 17 holds 16 items, the ad row included.
        assertEquals(16, f.recyclerView.getAdapter().getItemCount());
        row(f.recyclerView, 11).itemView.performClick();
        Intent play = played(a, "11");
        assertEquals("Janam Janam Love Status", play.getStringExtra("getVideoTitle"));
        // Items without a tag pass an empty getTag extra.
        assertEquals("", play.getStringExtra("getTag"));
    }

    @Test
    public void everyThirdTapOpensPlayerAfterDialogAndInterstitial() throws Exception {
        download();
        Video_Category_Activity a = open("7", "1");
        ServerVideosFragment server = page(a, 0);
        // The first two taps open the player at once.
        row(server.recyclerView, 0).itemView.performClick();
        played(a, "1");
        row(server.recyclerView, 1).itemView.performClick();
        played(a, "2");
        delayedTap(a, server.recyclerView, 2, server.progressDialog, () -> server.interstitialAd, "3");
        RemoteVideoFragment remote = page(a, 1);
        // The language page's counter already reads 4 when it is first shown; setting it to 3
        // makes the next tap take the delayed path.
        assertEquals(4, remote.savedIndex);
        remote.savedIndex = 3;
        delayedTap(a, remote.recyclerView, 0, remote.progressDialog, () -> remote.interstitialAd, "1");
        HomeVideosFragment home = page(a, 2);
        home.savedIndex = 3;
        // The downloads page takes the same delayed path for the stored video 5.
        delayedTap(a, home.recyclerView, 0, home.progressDialog, () -> home.interstitialAd, "5");
    }

    @Test
    public void downloadsPageListsRowsOpensAndSharesThroughProvider() throws Exception {
        File file = download();
        Video_Category_Activity a = open("7", "1");
        HomeVideosFragment f = page(a, 2);
        View item = row(f.recyclerView, 0).itemView;
        assertEquals("Kabira Love Status", title(item));
        // With a row present, the empty view is INVISIBLE.
        assertEquals(View.INVISIBLE, f.emptyView.getVisibility());
        item.performClick();
        // A downloaded row plays the local file path rather than a server URL.
        assertEquals(file.getPath(), played(a, "5").getStringExtra("VideoURl"));
        item.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.sharet));
        // Share starts a chooser whose wrapped send intent is read here.
        Intent send = nextStarted(a).getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream is a provider URI for the file under the download root, with the space in the
        // folder name encoded.
        assertEquals(Uri.parse("content://com.bralevex.world.video_status.provider/download/Snake%20Video%20Status/5VID.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenRemovesRowAndEmptyViewShows() throws Exception {
        download();
        HomeVideosFragment f = page(open("7", "1"), 2);
        View more = row(f.recyclerView, 0).itemView.findViewById(R.id.more);
        // Deleting is confirmed twice: first No, which keeps the row, then Yes, which removes it.
        for (int button : new int[]{R.id.no, R.id.yes}) {
            more.performClick();
            PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.delete));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(button).performClick();
            assertFalse(dialog.isShowing());
            VideoDatabase db = new VideoDatabase(context);
            // After No the video is still recorded as downloaded; after Yes it is not.
            assertEquals(button == R.id.no, db.isDownloaded("5"));
            db.close();
        }
        assertEquals(0, f.recyclerView.getAdapter().getItemCount());
        // A fresh screen with no downloads shows the empty view.
        assertEquals(View.VISIBLE, ((HomeVideosFragment) page(open("7", "1"), 2)).emptyView.getVisibility());
    }

    @Test
    public void searchListsMatchesOfEachEditAndOpensPlayer() {
        Video_Category_Activity a = open("7", "1");
        SearchFragment f = page(a, 3);
        f.searchInput.setText("love");
        // Every edit reruns the search; "love" matches all twelve videos.
        waitFor(() -> f.resultsView.getAdapter() != null && f.resultsView.getAdapter().getItemCount() == 12);
        f.searchInput.setText("kabira");
        waitFor(() -> f.resultsView.getAdapter().getItemCount() == 1);
        View item = row(f.resultsView, 0).itemView;
        assertEquals("Kabira Love Status", title(item));
        InputMethodManager keyboard = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(a).setCurrentFocus(f.searchInput);
        keyboard.showSoftInput(f.searchInput, 0);
        long now = SystemClock.uptimeMillis();
        // A touch inside the results list hides the soft keyboard.
        f.resultsView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, f.resultsView.getHeight() - 5, 0));
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        item.performClick();
        played(a, "5");
        f.searchInput.setText("");
        // Clearing the query hides the results list.
        assertEquals(View.GONE, f.resultsView.getVisibility());
    }
}
