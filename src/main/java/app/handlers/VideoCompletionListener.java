package app.handlers;

import android.media.MediaPlayer;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

import app.ads.VideoCompleteAction;

/**
 * Each completion hands a new VideoCompleteAction, bound to this activity, to the review info task.
 */
public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final Play_Video_Activity activity;

    public VideoCompletionListener(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        activity.reviewInfoTask.addOnCompleteListener(new VideoCompleteAction(activity));
    }
}
