/*
 * Posted work that sets up the shared static video view with its prepared listener, the URL and
 * focus, then seeks to the saved position and starts playback.
 */
package app.player;

import app.handlers.VideoPreparedListener;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

/**
 * Starts playback of a URL in the player, once the video view is laid out.
 */
public final class PlayVideoRunnable implements Runnable {

    public final Play_Video_Activity activity;
    public final String videoUrl;

    public PlayVideoRunnable(Play_Video_Activity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void run() {
        // The listener is set before the path, so it is already in place when preparation
        // finishes.
        Play_Video_Activity.videoView.setOnPreparedListener(VideoPreparedListener.INSTANCE);
        Play_Video_Activity.videoView.setVideoPath(videoUrl);
        Play_Video_Activity.videoView.requestFocus();
        // A seekPosition of 0 or less starts from the beginning; a positive value resumes at that
        // many milliseconds.
        if (activity.seekPosition > 0) {
            Play_Video_Activity.videoView.seekTo(activity.seekPosition);
        }
        Play_Video_Activity.videoView.start();
    }
}
