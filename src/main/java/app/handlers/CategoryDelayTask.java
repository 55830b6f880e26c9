/*
 * Runnable that the theme and mood click listeners post with a one-second delay. It opens one of
 * three fixed categories in Category_Activity, shows the activity's interstitial, then dismisses
 * the progress dialog that the click handler opened.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

public final class CategoryDelayTask implements Runnable {

    public final int index;

    public final Category_Activity activity;

    public CategoryDelayTask(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; 2 or any other value, negatives included, opens
        // the default category.
        switch (index) {
            case 0:
                activity.openLanguages("7", "Love");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;

            case 1:
                activity.openLanguages("17", "Funny");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;

            default:
                activity.openLanguages("9", "Romantic");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
        }
    }
}
