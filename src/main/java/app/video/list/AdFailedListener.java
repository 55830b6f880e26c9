package app.video.list;

/**
 * Ad listener whose failure callback does nothing. The holder argument is not kept.
 */
public class AdFailedListener extends c3.a_2 {
    public AdFailedListener(MixedVideoAdapter.AdViewHolder holder) {
    }

    @Override
    public void c(com.google.android.gms.ads.e_2 error) {
        // Failed ad loads are ignored.
    }
}
