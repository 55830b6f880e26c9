/*
 * Finishes a video pick after a Retrofit response. Kind 0 swaps the chosen video into an open
 * Play_Video_Activity, while kinds 1 and 2 pack the video into Intent extras and launch
 * Play_Video_Activity from RemoteVideoFragment or ServerVideosFragment. Every branch then shows
 * the owner's interstitial if one is loaded and dismisses the owner's progress dialog. The
 * constructor used sets kind, which fixes both the type of target and the body class,
 * CategoryResponse or VideoListResponse, that run casts to.
 */
package app.handlers;

import android.content.Intent;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import app.model.CategoryResponse;
import app.model.VideoListResponse;
import app.player.PlayVideoRunnable;
import app.videohome.RemoteVideoFragment;
import app.videohome.ServerVideosFragment;

import retrofit2.Response;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class VideoResponseTask implements Runnable {

    /**
     * A VideoListCallback of Play_Video_Activity, RemoteVideoFragment or ServerVideosFragment,
     * matching kind.
     */
    public final Object target;

    /**
     * Raw type; response.body() must be non-null, or each branch fails with NullPointerException
     * on its first read.
     */
    public final Response response;

    /**
     * Index into the body's videos list; outside its range, every get(position) throws
     * IndexOutOfBoundsException.
     */
    public final int position;

    public final int kind;

    public VideoResponseTask(Play_Video_Activity.VideoListCallback callback,
                             Response<CategoryResponse> response, int position) {
        this.kind = 0;
        this.target = callback;
        this.response = response;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Play_Video_Activity.VideoListCallback callback = (Play_Video_Activity.VideoListCallback) target;
                // All six values are read before the removal below, which shifts later items:
                // removing position 2 moves item 3 into slot 2.
                callback.activity.videoId = String.valueOf(((CategoryResponse) response.body()).getVideos().get(position).getVideoId());
                callback.activity.videoTitle = ((CategoryResponse) response.body()).getVideos().get(position).getVideoTitle();
                callback.activity.videoUrl = ((CategoryResponse) response.body()).getVideos().get(position).getVideoUrl();
                callback.activity.thumbUrl = ((CategoryResponse) response.body()).getVideos().get(position).getThumbUrl();
                callback.activity.viewCount = ((CategoryResponse) response.body()).getVideos().get(position).getView();
                callback.activity.downloadUrl = ((CategoryResponse) response.body()).getVideos().get(position).getDownload();
                ((CategoryResponse) response.body()).getVideos().remove(position);
                // Tells the recycler to redraw after the list change.
                callback.activity.recyclerView.getAdapter().notifyDataSetChanged();
                Play_Video_Activity activity = callback.activity;
                String videoUrl = activity.videoUrl;
                // PlayVideoRunnable is posted to videoView's queue, so it runs on the UI thread
                // after pending view work.
                activity.videoView.post(new PlayVideoRunnable(activity, videoUrl));
                // mediaController is static, so the title lands on the one controller shared by
                // the class.
                Play_Video_Activity.mediaController.setTitle(callback.activity.videoTitle);
                Play_Video_Activity current = callback.activity;
                InterstitialAd interstitialAd = current.interstitialAd;
                // The loader sets interstitialAd to null after a failed load, so a missing ad is
                // simply skipped.
                if (interstitialAd != null) {
                    interstitialAd.show(current);
                }
                callback.activity.progressDialog.dismiss();
                break;
            }

            case 1: {
                RemoteVideoFragment.VideoListCallback callback = (RemoteVideoFragment.VideoListCallback) target;
                Intent intent = new Intent(callback.fragment.getContext(), Play_Video_Activity.class);
                // The extra keys, spelling included, are fixed strings here; the receiving
                // activity must read exactly these names.
                intent.putExtra("VideoURl", ((VideoListResponse) response.body()).getVideos().get(position).getVideoUrl());
                intent.putExtra("getDownload", ((VideoListResponse) response.body()).getVideos().get(position).getDownload());
                intent.putExtra("getLiked", ((VideoListResponse) response.body()).getVideos().get(position).getLiked());
                intent.putExtra("getThumbUrl", ((VideoListResponse) response.body()).getVideos().get(position).getThumbUrl());
                // The id is sent as a String, as in kind 0.
                intent.putExtra("getVideoID", String.valueOf(((VideoListResponse) response.body()).getVideos().get(position).getVideoId()));
                intent.putExtra("getVideoTitle", ((VideoListResponse) response.body()).getVideos().get(position).getVideoTitle());
                intent.putExtra("getView", ((VideoListResponse) response.body()).getVideos().get(position).getView());
                // Kind 1 sends an empty tag, while kind 2 sends "love" and adds a category extra.
                intent.putExtra("getTag", "");
                callback.fragment.startActivity(intent);
                RemoteVideoFragment fragment = callback.fragment;
                InterstitialAd interstitialAd = fragment.interstitialAd;
                if (interstitialAd != null) {
                    // The ad is shown on the fragment's host activity right after the new activity
                    // is started.
                    interstitialAd.show(fragment.getActivity());
                }
                callback.fragment.progressDialog.dismiss();
                break;
            }

            default: {
                ServerVideosFragment.VideoListCallback callback = (ServerVideosFragment.VideoListCallback) target;
                // Unlike kind 1, this branch takes the Intent context from getActivity() and reads
                // the body as a CategoryResponse.
                Intent intent = new Intent(callback.fragment.getActivity(), Play_Video_Activity.class);
                intent.putExtra("VideoURl", ((CategoryResponse) response.body()).getVideos().get(position).getVideoUrl());
                intent.putExtra("getDownload", ((CategoryResponse) response.body()).getVideos().get(position).getDownload());
                intent.putExtra("getLiked", ((CategoryResponse) response.body()).getVideos().get(position).getLiked());
                intent.putExtra("getThumbUrl", ((CategoryResponse) response.body()).getVideos().get(position).getThumbUrl());
                intent.putExtra("getVideoID", String.valueOf(((CategoryResponse) response.body()).getVideos().get(position).getVideoId()));
                intent.putExtra("getVideoTitle", ((CategoryResponse) response.body()).getVideos().get(position).getVideoTitle());
                intent.putExtra("getView", ((CategoryResponse) response.body()).getVideos().get(position).getView());
                intent.putExtra("getCategoey", ((CategoryResponse) response.body()).getVideos().get(position).getCategory());
                intent.putExtra("getTag", "love");
                callback.fragment.startActivity(intent);
                ServerVideosFragment fragment = callback.fragment;
                InterstitialAd interstitialAd = fragment.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(fragment.getActivity());
                }
                callback.fragment.progressDialog.dismiss();
                break;
            }
        }
    }

    public VideoResponseTask(RemoteVideoFragment.VideoListCallback callback, Response<VideoListResponse> response,
                             int position) {
        // Kind 1 routes run to the RemoteVideoFragment branch and its VideoListResponse body.
        kind = 1;
        target = callback;
        this.response = response;
        this.position = position;
    }

    public VideoResponseTask(ServerVideosFragment.VideoListCallback callback,
                             Response<CategoryResponse> response, int position) {
        // Kind 2 takes the default branch, so ServerVideosFragment callbacks use it.
        kind = 2;
        target = callback;
        this.response = response;
        this.position = position;
    }
}
