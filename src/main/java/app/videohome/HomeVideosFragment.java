/*
 * Shows the videos stored in the local tbl_download_video table as a vertical list, with an
 * empty-state view when the table has no rows. onCreate builds the database helper and the ad
 * progress dialog. onCreateView inflates the layout and runs loadVideos, and onResume runs
 * loadVideos again, so the list is reread from the database each time the fragment returns to the
 * front. Each loadVideos call also starts an interstitial load through InterstitialLoadCallback,
 * which stores the result in interstitialAd. The videos list is the one OpenVideoRunnable reads by
 * position.
 */
package app.videohome;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.VideoClickHandler;
import app.model.DownloadedVideo;
import app.util.AppUtils;
import app.util.VideoDatabase;
import app.video.list.VideoListAdapter;

import com.bralevex.world.video_status.R;

import java.util.ArrayList;
import java.util.List;

public class HomeVideosFragment extends Fragment {

    public static final int START = 0;
    public View rootView;
    /**
     * Rows read by the latest loadVideos call, in cursor order. Each call replaces the whole list,
     * so positions taken from an older list may not match it.
     */
    public List<DownloadedVideo> videos;
    public VideoDatabase database;
    public LinearLayout emptyView;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public Context context;
    /**
     * Dialog built in onCreate with an ad message; OpenVideoRunnable dismisses it after it opens
     * the player.
     */
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    public int savedIndex;
    /**
     * Latest loaded interstitial. It is null before any load answers and after a load fails, and
     * only InterstitialLoadCallback writes it.
     */
    public InterstitialAd interstitialAd;

    public HomeVideosFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for the list adapter; onCreate runs before onCreateView, so it is set before the
        // first loadVideos.
        context = getActivity();
        progressDialog = new ProgressDialog(getActivity(), R.style.Alert);
        progressDialog.setMessage("Show Ads...");
        database = new VideoDatabase(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_home, container,
                false);
        // We can now look up items within rootView
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        savedIndex = preferences.getInt(null, 1);
        progressBar = (ProgressBar) rootView
                .findViewById(R.id.progress_video);
        emptyView = (LinearLayout) rootView
                .findViewById(R.id.list_empty);
        progressBar.setVisibility(View.GONE);

        // First load. onResume follows onCreateView on first show and calls loadVideos again, so
        // the table is read twice then.
        loadVideos();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the table so that rows added or removed while the fragment was in the background
        // appear.
        loadVideos();
    }

    public void loadVideos() {

        // The list view and its layout manager are set up again on every call. rootView must
        // already be inflated, so this cannot run before onCreateView.
        recyclerView = rootView.findViewById(R.id.recyclerview_home_video);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(false);

        String AdUnitId = AppUtils.getAdUnitId(getActivity(), "third_interstitial");
        AdRequest.Builder builder;
        AdRequest adRequest;
        builder = new AdRequest.Builder();
        adRequest = new AdRequest(builder);
        // Every call requests a fresh interstitial. When the callback answers, it overwrites
        // interstitialAd, or sets it to null on failure.
        InterstitialAd.load(getActivity(), AdUnitId, adRequest, new InterstitialLoadCallback(this));


        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The handle is used only to read, and it is closed after the cursor below.
        SQLiteDatabase db = database.getWritableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM tbl_download_video", null);

        List<DownloadedVideo> images = new ArrayList<>();

        if (cursor.getCount() > 0) {

            // Starting from before the first row, the loop calls moveToNext once per row, getCount
            // times. With 3 rows it visits rows 0, 1 and 2.
            for (int i = 0; i < cursor.getCount(); i++) {
                cursor.moveToNext();

                DownloadedVideo imgDTO = new DownloadedVideo();
                cursor.getString(cursor.getColumnIndex("id"));
                // Columns are looked up by name, so their order in the table does not matter.
                imgDTO.videoId = cursor.getString(cursor.getColumnIndex("videoid"));
                imgDTO.videoPath = cursor.getString(cursor.getColumnIndex("videopath"));
                imgDTO.imagePath = cursor.getString(cursor.getColumnIndex("imagepath"));
                imgDTO.download = cursor.getString(cursor.getColumnIndex("download"));
                imgDTO.liked = cursor.getString(cursor.getColumnIndex("liked"));
                imgDTO.views = cursor.getString(cursor.getColumnIndex("views"));
                imgDTO.videoTitle = cursor.getString(cursor.getColumnIndex("videotitle"));

                images.add(imgDTO);
            }

        }
        // The cursor and this handle are closed before the adapter is built; the adapter receives
        // the helper, not this handle.
        cursor.close();
        db.close();
        videos = images;

        VideoListAdapter videoListAdapter = new VideoListAdapter(context, videos, database, new VideoClickHandler(this));

        recyclerView.setAdapter(videoListAdapter);

        if (videos.size() > 0) {
            // INVISIBLE rather than GONE keeps the empty view's space in the layout while rows are
            // shown.
            emptyView.setVisibility(LinearLayout.INVISIBLE);
        } else {
            emptyView.setVisibility(LinearLayout.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
