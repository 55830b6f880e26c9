/*
 * Opens the player screen for a tapped video, sending the video's data as intent extras. The
 * constructor overload that is called sets mode, and onClick uses mode to decide how holder is
 * cast and where the video comes from: the home fragment's own list in mode 0, and a Retrofit
 * response in modes 1, 2 and the default case. Every mode except 2 counts taps in the owning
 * fragment's savedIndex and saves it to preferences, and on some taps it shows a progress dialog
 * and posts a delayed task instead of starting the activity.
 */
package app.video.list;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import app.ads.AdCallbackHolder;
import app.ads.AdExecutorHolder;
import app.ads.ExecutorFutureListener;
import app.ads.VideoClickHandler;
import app.handlers.VideoResponseTask;
import app.model.CategoryResponse;
import app.model.SearchResponse;
import app.model.VideoListResponse;
import app.videohome.HomeVideosFragment;
import app.videohome.OpenVideoRunnable;
import app.videohome.RemoteVideoFragment;
import app.videohome.SearchFragment;
import app.videohome.ServerVideosFragment;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

public final class VideoItemClickListener implements View.OnClickListener {

    /**
     * Index into the list that the chosen mode reads from, which is not always the adapter row.
     */
    public final int position;
    public final Object holder;
    /**
     * One of 0, 1, 2 or 3, set only by the constructors; 3 falls into the default case of onClick.
     */
    public final int mode;

    /**
     * Used by MixedVideoAdapter with a video index already adjusted for ad rows; the listener must
     * be an AdCallbackHolder for onClick.
     */
    public VideoItemClickListener(MixedVideoAdapter.AdapterCallback listener, int type) {
        mode = 1;
        this.holder = listener;
        position = type;
    }

    /**
     * Mode 3; the listener must be an AdExecutorHolder holding a RemoteVideoFragment callback and
     * a Response of VideoListResponse.
     */
    public VideoItemClickListener(MixedListAdapter.OnMixedItemClickListener listener, int type) {
        mode = 3;
        this.holder = listener;
        position = type;
    }

    /**
     * Mode 0; the listener must be a VideoClickHandler whose fragment owns the videos list that
     * position indexes.
     */
    public VideoItemClickListener(VideoListAdapter.ItemActionListener listener, int type) {
        mode = 0;
        this.holder = listener;
        position = type;
    }

    /**
     * Mode 2; the view must be an ExecutorFutureListener holding a search callback and a Response
     * of SearchResponse.
     */
    public VideoItemClickListener(SearchResultAdapter.OnVideoClickListener view, int pos) {
        mode = 2;
        this.holder = view;
        position = pos;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        int position = this.position;
        // On every third click the progress dialog is shown and the video opens after a delay.
        switch (mode) {
            case 0: {
                HomeVideosFragment fragment = ((VideoClickHandler) holder).fragment;
                // With savedIndex at 0, 3, 6 and so on, the delayed path is taken and
                // OpenVideoRunnable gets the fragment and position.
                if (fragment.savedIndex % 3 == 0) {
                    fragment.progressDialog.show();
                    new Handler().postDelayed(new OpenVideoRunnable(fragment, position), 1000);
                } else {
                    // Extra keys are sent exactly as spelled here, case included, and the player
                    // activity has to read the same strings.
                    Intent videoIntent = new Intent(fragment.getContext(), Play_Video_Activity.class);
                    videoIntent.putExtra("VideoURl", fragment.videos.get(position).videoPath);
                    videoIntent.putExtra("getDownload", fragment.videos.get(position).download);
                    videoIntent.putExtra("getLiked", fragment.videos.get(position).liked);
                    videoIntent.putExtra("getThumbUrl", fragment.videos.get(position).imagePath);
                    videoIntent.putExtra("getVideoID", String.valueOf(fragment.videos.get(position).videoId));
                    videoIntent.putExtra("getVideoTitle", fragment.videos.get(position).videoTitle);
                    videoIntent.putExtra("getView", fragment.videos.get(position).views);
                    // The home list sends an empty tag.
                    videoIntent.putExtra("getTag", "");
                    fragment.startActivity(videoIntent);
                }
                // Incremented after either branch, so each tap moves one step through the
                // three-tap cycle.
                fragment.savedIndex++;
                // The count is written back with apply, which does not wait for the write to
                // finish.
                fragment.preferences.edit().putInt(null, fragment.savedIndex).apply();
                return;
            }
            case 1: {
                // Both halves of the holder are cast without checks; a holder of another type
                // throws ClassCastException.
                AdCallbackHolder callbackHolder = (AdCallbackHolder) holder;
                ServerVideosFragment.VideoListCallback callback = (ServerVideosFragment.VideoListCallback) callbackHolder.first;
                Response<CategoryResponse> response = (Response<CategoryResponse>) callbackHolder.second;
                ServerVideosFragment fragment = callback.fragment;
                if (fragment.savedIndex % 3 == 0) {
                    fragment.progressDialog.show();
                    // VideoResponseTask gets the same callback, response and position that the
                    // direct branch below reads.
                    new Handler().postDelayed(new VideoResponseTask(callback, response, position), 1000);
                } else {
                    Intent videoIntent = new Intent(callback.fragment.getActivity(), Play_Video_Activity.class);
                    // position indexes the response body's video list; the adapter has already
                    // left the ad rows out of it.
                    videoIntent.putExtra("VideoURl", response.body().getVideos().get(position).getVideoUrl());
                    videoIntent.putExtra("getDownload", response.body().getVideos().get(position).getDownload());
                    videoIntent.putExtra("getLiked", response.body().getVideos().get(position).getLiked());
                    videoIntent.putExtra("getThumbUrl", response.body().getVideos().get(position).getThumbUrl());
                    videoIntent.putExtra("getVideoID", String.valueOf(response.body().getVideos().get(position).getVideoId()));
                    videoIntent.putExtra("getVideoTitle", response.body().getVideos().get(position).getVideoTitle());
                    videoIntent.putExtra("getView", response.body().getVideos().get(position).getView());
                    // Only this mode sends a category, and it sends the tag love where the other
                    // modes send an empty tag.
                    videoIntent.putExtra("getCategoey", response.body().getVideos().get(position).getCategory());
                    videoIntent.putExtra("getTag", "love");
                    callback.fragment.startActivity(videoIntent);
                }
                fragment.savedIndex++;
                fragment.preferences.edit().putInt(null, fragment.savedIndex).apply();
                return;
            }
            case 2: {
                // Search results skip the tap counter: the player opens on every tap, with no
                // dialog or delay.
                ExecutorFutureListener searchHolder = (ExecutorFutureListener) holder;
                SearchFragment.SearchTask.SearchCallback listener = (SearchFragment.SearchTask.SearchCallback) searchHolder.executor;
                Response<SearchResponse> response = (Response<SearchResponse>) searchHolder.callback;
                // The Intent context is the activity of the fragment reached through
                // listener.parent.
                Intent videoIntent = new Intent(listener.parent.fragment.getActivity(), Play_Video_Activity.class);
                videoIntent.putExtra("VideoURl", response.body().getVideos().get(position).getVideoUrl());
                videoIntent.putExtra("getDownload", response.body().getVideos().get(position).getDownload());
                videoIntent.putExtra("getLiked", response.body().getVideos().get(position).getLiked());
                videoIntent.putExtra("getThumbUrl", response.body().getVideos().get(position).getThumbUrl());
                videoIntent.putExtra("getVideoID", String.valueOf(response.body().getVideos().get(position).getVideoId()));
                videoIntent.putExtra("getVideoTitle", response.body().getVideos().get(position).getVideoTitle());
                videoIntent.putExtra("getView", response.body().getVideos().get(position).getView());
                videoIntent.putExtra("getTag", "");
                listener.parent.fragment.startActivity(videoIntent);
                return;
            }
            default: {
                // This mode reads a Response of VideoListResponse and keeps its count in the
                // RemoteVideoFragment's savedIndex.
                AdExecutorHolder videoHolder = (AdExecutorHolder) holder;
                RemoteVideoFragment.VideoListCallback callback = (RemoteVideoFragment.VideoListCallback) videoHolder.first;
                Response<VideoListResponse> response = (Response<VideoListResponse>) videoHolder.second;
                if (callback.fragment.savedIndex % 3 == 0) {
                    callback.fragment.progressDialog.show();
                    new Handler().postDelayed(new VideoResponseTask(callback, response, position), 1000);
                } else {
                    Intent videoIntent = new Intent(callback.fragment.getContext(), Play_Video_Activity.class);
                    videoIntent.putExtra("VideoURl", response.body().getVideos().get(position).getVideoUrl());
                    videoIntent.putExtra("getDownload", response.body().getVideos().get(position).getDownload());
                    videoIntent.putExtra("getLiked", response.body().getVideos().get(position).getLiked());
                    videoIntent.putExtra("getThumbUrl", response.body().getVideos().get(position).getThumbUrl());
                    videoIntent.putExtra("getVideoID", String.valueOf(response.body().getVideos().get(position).getVideoId()));
                    videoIntent.putExtra("getVideoTitle", response.body().getVideos().get(position).getVideoTitle());
                    videoIntent.putExtra("getView", response.body().getVideos().get(position).getView());
                    videoIntent.putExtra("getTag", "");
                    callback.fragment.startActivity(videoIntent);
                }
                // The counter lives on the fragment, so each fragment runs its own three-tap
                // cycle.
                callback.fragment.savedIndex++;
                callback.fragment.preferences.edit().putInt(null, callback.fragment.savedIndex).apply();
            }
        }
    }
}
