/*
 * VideoView subclass that keeps a list of completion listeners. The constructor installs one
 * platform listener that calls everything in the list, and setOnCompletionListener appends to the
 * list instead of replacing. It also stores a controller, a callback and a state number, requests
 * the given screen orientation for full screen, and stops playback on release.
 */
package com.bralevex.world.video_status.video_view;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's video view: every completion listener set on it is told, and full screen turns the
 * activity to landscape.
 */
public class UniversalVideoView extends VideoView {

    public List<MediaPlayer.OnCompletionListener> completionListeners = new ArrayList<>();
    public UniversalMediaController mediaController;
    public VideoViewCallback callback;
    public int state;

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super is called directly, so the fan-out listener skips the override below and is not
        // added to its own list.
        super.setOnCompletionListener(mp -> {
            // Listeners run in the order they were added; one added twice runs twice, and none is
            // ever removed.
            for (MediaPlayer.OnCompletionListener listener : completionListeners) {
                listener.onCompletion(mp);
            }
        });
    }

    @Override
    public void setOnCompletionListener(MediaPlayer.OnCompletionListener listener) {
        completionListeners.add(listener);
    }

    public void setMediaController(UniversalMediaController controller) {
        mediaController = controller;
    }

    public void setVideoViewCallback(VideoViewCallback callback) {
        this.callback = callback;
    }

    /**
     * getContext must be an Activity, otherwise the cast throws ClassCastException.
     */
    public void setFullscreen(boolean fullscreen, int screenOrientation) {
        ((Activity) getContext()).setRequestedOrientation(screenOrientation);
    }

    public void release(boolean clearTargetState) {
        // stopPlayback stops the video and releases the media player.
        stopPlayback();
    }

    public void updateState(int state) {
        this.state = state;
    }

    public interface VideoViewCallback {
    }
}
