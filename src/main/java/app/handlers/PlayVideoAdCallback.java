package app.handlers;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;

public class PlayVideoAdCallback extends c3.a_2 {

    /**
     * The activity argument is not kept; this callback holds no state.
     */
    public PlayVideoAdCallback(Play_Video_Activity activity) {

    }

    @Override
    public void c(com.google.android.gms.ads.e_2 adError) {

    }
}
