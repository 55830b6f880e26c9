/*
 * Ad listener for Play_Video_Activity whose constructor keeps no reference and whose load-failure
 * callback is empty, so a failed load has no effect here.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class PlayVideoAdCallback extends AdListener {

    public PlayVideoAdCallback(Play_Video_Activity activity) {

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {

    }
}
