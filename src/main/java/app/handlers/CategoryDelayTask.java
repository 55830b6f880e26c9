package app.handlers;

import com.bralevex.world.video_status.Activity.Category_Activity;

/**
 * Delayed half of the category listeners: index 0 opens Love, 1 opens Funny, any other value opens
 * Romantic.
 */
public final class CategoryDelayTask implements Runnable {

    public final int index;

    public final Category_Activity activity;

    public CategoryDelayTask(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Opens the category first, then the interstitial, then dismisses the dialog the click
        // listener showed.
        Category_Activity a = activity;
        switch (index) {
            case 0:
                a.openLanguages("7", "Love");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;

            case 1:
                a.openLanguages("17", "Funny");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;

            default:
                a.openLanguages("9", "Romantic");
                a.showInterstitial();
                a.progressDialog.dismiss();
                break;
        }
    }
}
