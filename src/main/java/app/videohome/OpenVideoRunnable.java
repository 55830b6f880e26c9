/*
 * Opens the player activity for the video at one position of a HomeVideosFragment's list, passing
 * that row's fields as extras. It then shows the fragment's interstitial if one is loaded and
 * dismisses the fragment's progress dialog.
 */
package app.videohome;

import android.content.Intent;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

public final class OpenVideoRunnable implements Runnable {
    public final HomeVideosFragment fragment;
    public final int position;

    public OpenVideoRunnable(HomeVideosFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(fragment.getContext(), Play_Video_Activity.class);
        // position must be a valid index into fragment.videos as it stands when run executes;
        // loadVideos replaces that list on every call.
        intent.putExtra("VideoURl", fragment.videos.get(position).videoPath);
        intent.putExtra("getDownload", fragment.videos.get(position).download);
        intent.putExtra("getLiked", fragment.videos.get(position).liked);
        intent.putExtra("getThumbUrl", fragment.videos.get(position).imagePath);
        // String.valueOf turns a null videoId into the text "null" instead of passing null.
        intent.putExtra("getVideoID", String.valueOf(fragment.videos.get(position).videoId));
        intent.putExtra("getVideoTitle", fragment.videos.get(position).videoTitle);
        intent.putExtra("getView", fragment.videos.get(position).views);
        intent.putExtra("getTag", "");
        fragment.startActivity(intent);
        // Show the preloaded interstitial, if any, over the player
        InterstitialAd interstitialAd = fragment.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(fragment.getActivity());
        }
        // The dialog is dismissed whether or not an ad was shown.
        fragment.progressDialog.dismiss();
    }
}
