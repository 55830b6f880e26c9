/*
 * One listener object serves two screens. The constructor that is called decides which activity
 * target holds, and each callback casts target back to the type it expects. onSuccess takes the
 * app-update check result and may start the update flow on the category screen. onNativeAdLoaded
 * passes a loaded native ad to CategoryNativeAdListener.bind with the home screen's ad layout.
 * Register an instance only for the callback that matches its constructor, because the other cast
 * throws ClassCastException.
 */
package app.ads;

import android.content.IntentSender;

import app.handlers.CategoryNativeAdListener;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.bralevex.world.video_status.Activity.Category_Activity;
import com.bralevex.world.video_status.Activity.Home_Activity;

/**
 * Binds Home_Activity's native ads, and starts Category_Activity's update when one is available.
 */
public final class AdCallbackListener implements OnSuccessListener<AppUpdateInfo>, NativeAd.OnNativeAdLoadedListener {

    /**
     * Typed as Object so that both constructors can fill it; its real type is fixed by the
     * constructor used.
     */
    public final Object target;

    public AdCallbackListener(Home_Activity activity) {
        target = activity;
    }

    public AdCallbackListener(Category_Activity activity) {
        target = activity;
    }

    /**
     * The update flow starts only when an update is available.
     */
    @Override
    public void onSuccess(AppUpdateInfo updateInfo) {
        Category_Activity activity = (Category_Activity) target;
        if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // IMMEDIATE asks for the full-screen, blocking update, and 123 is the request code
                // handed back to the activity's result callback.
                activity.updateManager.startUpdateFlowForResult(updateInfo, AppUpdateType.IMMEDIATE, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                // A failure to launch the flow is only printed, and the app goes on without
                // updating.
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
