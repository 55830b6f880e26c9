package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

/**
 * Delayed half for Lyrical, Sad and Attitude: index 0, 1 and any other value, in that order.
 */
public final class CategoryLyricalDelayTask implements Runnable {

    public final int index;

    public final Category_Activity activity;

    public CategoryLyricalDelayTask(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The order mirrors CategoryDelayTask: open, show the interstitial, then dismiss progress.
        Category_Activity a = activity;
        switch (index) {
            case 0:
                a.openLanguages("15", "Lyrical");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;

            case 1:
                a.openLanguages("8", "Sad");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;

            default:
                a.openLanguages("16", "Attitude");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;
        }
    }
}
