/*
 * Does the same deferred work as CategoryDelayTask for another three categories: posted a second
 * after a click, it opens the category in Category_Activity, shows the interstitial and closes the
 * progress dialog the click left open.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

public final class CategoryLyricalDelayTask implements Runnable {

    public final int index;

    public final Category_Activity activity;

    public CategoryLyricalDelayTask(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Index 0 and 1 each name a category; every other value reaches the default branch, which
        // ThemeCategoryClickListener reaches by passing 2.
        switch (index) {
            case 0:
                activity.openLanguages("15", "Lyrical");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;

            case 1:
                activity.openLanguages("8", "Sad");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;

            default:
                activity.openLanguages("16", "Attitude");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
        }
    }
}
