package app.ads;

import android.content.IntentSender;

import app.handlers.CategoryNativeAdListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Home_Activity;

/**
 * Binds Home_Activity's native ads, and starts Category_Activity's update when one is available.
 */
public final class AdCallbackListener implements z5.c_2, NativeAd.OnNativeAdLoadedListener {

    public final Object target;

    public AdCallbackListener(Home_Activity activity) {
        target = activity;
    }

    public AdCallbackListener(Category_Activity activity) {
        target = activity;
    }

    /**
     * The update flow starts only when an update is available (2).
     */
    @Override
    public void a(Object result) {
        Category_Activity activity = (Category_Activity) target;
        o5.a_2 updateInfo = (o5.a_2) result;
        if (updateInfo.a == 2) {
            try {
                activity.updateManager.b(updateInfo, 1, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    // Binds the loaded ad into the home screen's frame
    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        Home_Activity activity = (Home_Activity) target;
        CategoryNativeAdListener.bind(activity, activity.nativeAdLayout, nativeAd);
    }
}
