/*
 * Shared stateless instance that, when playback finishes, calls updateState(1) on
 * Play_Video_Activity's static videoView.
 */
package app.handlers;

import android.media.MediaPlayer;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

public final class VideoCompletionResetListener implements MediaPlayer.OnCompletionListener {

    public static final VideoCompletionResetListener INSTANCE = new VideoCompletionResetListener();

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Play_Video_Activity.videoView.updateState(1);
    }
}
