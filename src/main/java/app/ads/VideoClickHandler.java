/*
 * Holds the downloads fragment so that row actions from VideoListAdapter can reach it; it adds no
 * methods of its own.
 */
package app.ads;

import app.video.list.VideoListAdapter;
import app.videohome.HomeVideosFragment;

// Row click target of the downloads list
public final class VideoClickHandler implements VideoListAdapter.ItemActionListener {

    public final HomeVideosFragment fragment;

    public VideoClickHandler(HomeVideosFragment fragment) {
        this.fragment = fragment;
    }
}
