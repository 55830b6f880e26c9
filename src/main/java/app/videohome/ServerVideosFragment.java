/*
 * Fetches the videos of the selected category and language from the server and shows them in a
 * two-column grid, where every eleventh position spans both columns. onCreateView prepares the
 * grid and the ad progress dialog, starts an interstitial load through
 * ServerInterstitialLoadCallback and enqueues the category request. VideoListCallback hides the
 * progress bar. On status 1 it stores the list in videos and sets a MixedVideoAdapter; otherwise
 * it shows a toast. The request is sent once per view creation, and onResume does not repeat it.
 */
package app.videohome;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.AdCallbackHolder;
import app.api.ApiClient;
import app.api.ApiService;
import app.model.CategoryResponse;
import app.model.Video;
import app.util.AppUtils;
import app.video.list.MixedVideoAdapter;

import com.bralevex.world.video_status.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerVideosFragment extends Fragment {

    public RecyclerView recyclerView;
    /**
     * Null until a successful answer arrives. After that it holds the same list the adapter shows.
     */
    public List<Video> videos;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    public int savedIndex;
    /**
     * Latest loaded interstitial, or null; only ServerInterstitialLoadCallback writes it.
     */
    public InterstitialAd interstitialAd;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        savedIndex = preferences.getInt(null, 1);

        recyclerView = rootView.findViewById(R.id.recyclerview_home_video);

        progressDialog = new ProgressDialog(getActivity(), R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        String AdUnitId = AppUtils.getAdUnitId(getActivity(), "third_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The ad load runs side by side with the category request below; neither waits for the
        // other.
        InterstitialAd.load(getActivity(), AdUnitId, adRequest, new ServerInterstitialLoadCallback(this));

        progressBar = rootView.findViewById(R.id.progress_video);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Every eleventh item spans both columns
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // With i = 21, (21 + 1) % 11 is 0, so that item fills a whole row. With i = 20, 21
                // % 11 is 10, so it takes one column.
                if ((i + 1) % 11 == 0)
                    return 2;
                else
                    return 1;
            }
        });
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // The token comes from a string resource, so every request sends the same value.
        final String token = getString(R.string.token);

        // The request carries the token string, AppUtils.selectedCategory and AppUtils.selectedLanguage.
        Call<CategoryResponse> call = apiService.getCategoryList(token, AppUtils.selectedCategory, AppUtils.selectedLanguage);
        // The answer comes back through VideoListCallback after onCreateView has returned, on the
        // main thread as Retrofit does on Android.
        call.enqueue(new VideoListCallback());

        return rootView;
    }

    public class VideoListCallback implements Callback<CategoryResponse> {
        /**
         * Reference to the enclosing fragment. The methods below reach its fields directly through
         * the inner-class scope.
         */
        public final ServerVideosFragment fragment = ServerVideosFragment.this;

            @Override
            public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                // A response after the fragment has left its activity has nowhere to show
                if (getActivity() == null) {
                    return;
                }

                CategoryResponse categoryResponse = response.body();
                // Every answer ends the loading; an error status has no body and takes the No
                // Data Found branch.
                progressBar.setVisibility(View.GONE);
                // Only status 1 counts as success. A body with any other status shows the toast
                // and leaves videos unchanged.
                if (categoryResponse != null && categoryResponse. getStatus() == 1) {

                    // videos is assigned before the adapter is built, so the field and the adapter
                    // hold the same list.
                    videos = response.body().getVideos();

                    // Inside VideoListCallback, this is the callback, not the fragment.
                    MixedVideoAdapter adapter = new MixedVideoAdapter(getActivity(), videos, new AdCallbackHolder(this, response));
                    // Each successful answer replaces any earlier adapter.
                    recyclerView.setAdapter(adapter);

                } else {
                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure ends the loading like an answer with no data.
            @Override
            public void onFailure(Call<CategoryResponse> call, Throwable t) {
                // Without an activity there is no context for the toast, so the callback does
                // nothing and the bar stays as it was.
                if (getActivity() != null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
