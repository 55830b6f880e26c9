/*
 * Fetches a video list for the selected language from the server and shows it in a two-column
 * grid, where every eleventh position spans both columns. onCreateView sets up the grid, starts an
 * interstitial load through RemoteInterstitialLoadCallback and enqueues the list request.
 * VideoListCallback then hides the progress bar and either sets a MixedListAdapter or shows a
 * toast. The request is sent once per view creation, so resuming the fragment does not refresh the
 * list.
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

import app.ads.AdExecutorHolder;
import app.api.ApiClient;
import app.api.ApiService;
import app.model.VideoListResponse;
import app.util.AppUtils;
import app.video.list.MixedListAdapter;

import com.bralevex.world.video_status.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemoteVideoFragment extends Fragment {

    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    public SharedPreferences preferences;
    public int savedIndex;
    /**
     * Latest loaded interstitial, or null; only RemoteInterstitialLoadCallback writes it.
     */
    public InterstitialAd interstitialAd;

    public RemoteVideoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_home, container, false);
        preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        savedIndex = preferences.getInt(null,1);

        progressBar = view.findViewById(R.id.progress_video);
        recyclerView = view.findViewById(R.id.recyclerview_home_video);

        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        // Every eleventh item spans both columns
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                // Positions 10, 21 and 32 make (i + 1) a multiple of 11 and take a whole row.
                // Positions 0 to 9 take one column each, so they fill five rows before position
                // 10.
                if ((i + 1) % 11 == 0)
                    return 2;
                else
                    return 1;
            }
        });
        recyclerView.setLayoutManager(manager);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);

        progressDialog = new ProgressDialog(getActivity(), R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        String AdUnitId = AppUtils.getAdUnitId(getActivity(), "third_interstitial");
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = new AdRequest(builder);
        // The ad load and the list request below run side by side; neither waits for the other.
        InterstitialAd.load(getActivity(), AdUnitId, adRequest, new RemoteInterstitialLoadCallback(this));


        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        // The token comes from a string resource, so every request sends the same value.
        String token = getString(R.string.token);

        // The request carries the token string and AppUtils.selectedLanguage.
        Call<VideoListResponse> call = apiService.getVideoList(token, AppUtils.selectedLanguage);
        // enqueue runs the request in the background, and Retrofit delivers onResponse or
        // onFailure later on Android's main thread.
        call.enqueue(new VideoListCallback());
        return view;
    }

    public class VideoListCallback implements Callback<VideoListResponse> {
        /**
         * Reference to the enclosing fragment. The methods below reach the fragment's fields
         * directly through the inner-class scope.
         */
        public final RemoteVideoFragment fragment = RemoteVideoFragment.this;

            @Override
            public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {
                // A response after the fragment has left its activity has nowhere to show
                if (getActivity() == null) {
                    return;
                }

                VideoListResponse videoList = response.body();
                // Every answer ends the loading; an error status has no body and takes the No
                // Data Found branch.
                progressBar.setVisibility(View.GONE);
                // Only status 1 counts as success; a body with any other status shows the toast.
                if (videoList != null && videoList. getStatus() == 1) {

                    // Inside VideoListCallback, this is the callback, not the fragment.
                    MixedListAdapter adapter = new MixedListAdapter(getActivity(), response.body().getVideos(), new AdExecutorHolder(this, response));
                    // A successful answer replaces any earlier adapter. AdExecutorHolder receives
                    // the callback and the whole response.
                    recyclerView.setAdapter(adapter);

                } else {
                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }

            // A transport failure ends the loading like an answer with no data.
            @Override
            public void onFailure(Call<VideoListResponse> call, Throwable t) {
                // Without an activity there is no context for the toast, so the callback does
                // nothing and the bar stays as it was.
                if (getActivity() != null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_SHORT).show();
                }
            }
    }

    @Override
    public void onPause() {
        super.onPause();

    }
}
