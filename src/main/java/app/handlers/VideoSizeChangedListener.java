/*
 * Hides the static loading bar, makes the video view clickable and shows the media controller on
 * Play_Video_Activity whenever the player reports a video size.
 */
package app.handlers;

import android.media.MediaPlayer;
import android.view.View;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public static final VideoSizeChangedListener INSTANCE = new VideoSizeChangedListener();

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        Play_Video_Activity.loadingBar.setVisibility(View.GONE);
        Play_Video_Activity.videoView.setClickable(true);
        Play_Video_Activity.mediaController.setVisibility(View.VISIBLE);

        // A second start() on an already started MediaPlayer leaves it playing.
        mp.start();
    }
}
