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
        // position is read when this runs, against whatever list videos holds then, so it must
        // still be a valid index; loadVideos replaces that list on each call.
        HomeVideosFragment factory = fragment;
        int facotory1 = position;
        Intent intent = new Intent(factory.getContext(), Play_Video_Activity.class);
        intent.putExtra("VideoURl", factory.videos.get(facotory1).videoPath);
        intent.putExtra("getDownload", factory.videos.get(facotory1).download);
        intent.putExtra("getLiked", factory.videos.get(facotory1).liked);
        intent.putExtra("getThumbUrl", factory.videos.get(facotory1).imagePath);
        intent.putExtra("getVideoID", String.valueOf(factory.videos.get(facotory1).videoId));
        intent.putExtra("getVideoTitle", factory.videos.get(facotory1).videoTitle);
        intent.putExtra("getView", factory.videos.get(facotory1).views);
        intent.putExtra("getTag", "");
        // The player is started before the ad is shown; with no loaded ad the step is skipped and
        // the dialog is dismissed anyway.
        factory.startActivity(intent);
        // Show the preloaded interstitial, if any, over the player
        InterstitialAd interstitialAd = factory.interstitialAd;
        if (interstitialAd != null) {
            interstitialAd.show(factory.getActivity());
        }
        factory.progressDialog.dismiss();
    }
}
