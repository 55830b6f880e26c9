/*
 * Starts playback once the player is prepared, then registers the shared VideoSizeChangedListener
 * on that same player; it holds no state.
 */
package app.handlers;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
        mp.setOnVideoSizeChangedListener(VideoSizeChangedListener.INSTANCE);
    }
}
