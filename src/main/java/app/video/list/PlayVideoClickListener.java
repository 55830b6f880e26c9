/*
 * Handles a tap on a VideoSearchAdapter row shown inside Play_Video_Activity, either switching the
 * playing video in place or posting a delayed task for it, and counts taps in the activity's
 * savedMode. The activity callback and the Retrofit response both come from the RelatedItemHolder
 * that the search adapter passes along as its SearchItemListener.
 */
package app.video.list;

import android.view.View;

import app.handlers.VideoResponseTask;
import app.model.CategoryResponse;
import app.player.HandlerUtils;
import app.player.PlayVideoRunnable;
import app.player.RelatedItemHolder;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import retrofit2.Response;

public class PlayVideoClickListener implements View.OnClickListener {

    public final VideoSearchAdapter.SearchItemListener holder;
    /**
     * Index into the response body's video list, taken when the row was bound.
     */
    public final int position;

    public PlayVideoClickListener(VideoSearchAdapter.VideoSearchViewHolder viewHolder, VideoSearchAdapter.SearchItemListener holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onClick(View v) {
        // These casts assume a RelatedItemHolder holding a VideoListCallback and a Response of
        // CategoryResponse; any other object throws ClassCastException.
        RelatedItemHolder relatedHolder = (RelatedItemHolder) this.holder;
        Play_Video_Activity.VideoListCallback listener = (Play_Video_Activity.VideoListCallback) relatedHolder.callback;
        Response<CategoryResponse> response = (Response<CategoryResponse>) relatedHolder.response;
        // Every fifth click plays the selected video after a delay instead of switching right away.
        if (listener.activity.savedMode % 5 == 0) {
            HandlerUtils.handlerOf(listener.activity.progressDialog).postDelayed(new VideoResponseTask(listener, response, position), 1000);
        } else {
            // Every field is read before the entry is removed below, because the removal drops it
            // from the list.
            listener.activity.videoId = String.valueOf(response.body().getVideos().get(position).getVideoId());
            listener.activity.videoTitle = response.body().getVideos().get(position).getVideoTitle();
            listener.activity.videoUrl = response.body().getVideos().get(position).getVideoUrl();
            listener.activity.thumbUrl = response.body().getVideos().get(position).getThumbUrl();
            listener.activity.viewCount = response.body().getVideos().get(position).getView();
            listener.activity.downloadUrl = response.body().getVideos().get(position).getDownload();
            // Removing the tapped video shifts every later entry in that list down by one; the
            // adapter is then told its whole data set changed.
            response.body().getVideos().remove(position);
            listener.activity.recyclerView.getAdapter().notifyDataSetChanged();
            // Playback of the new URL is queued on the video layout's thread instead of running
            // inside the click.
            listener.activity.videoLayout.post(new PlayVideoRunnable(listener.activity, listener.activity.videoUrl));
            // mediaController is static on Play_Video_Activity.
            Play_Video_Activity.mediaController.setTitle(listener.activity.videoTitle);
        }
        // The counter grows after either branch; when it starts at 0, taps 1, 6 and 11 take the
        // delayed path.
        listener.activity.savedMode++;
        // apply stores the new count without blocking the click.
        listener.activity.preferences.edit().putInt(null, listener.activity.savedMode).apply();
    }
}
