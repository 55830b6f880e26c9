/*
 * Click listener for the Attitude, Romantic and Love categories in Category_Activity. It shares
 * the activity's savedCategory counter with MoodCategoryClickListener, so every third click across
 * both takes the dialog, delay and interstitial route.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.bralevex.world.video_status.Activity.Category_Activity;

public final class ThemeCategoryClickListener implements View.OnClickListener {

    // Once created, the field will be constant
    public final Category_Activity activity;

    // Selects which category this listener opens
    public final int index;

    public ThemeCategoryClickListener(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens Attitude through CategoryLyricalDelayTask index 2, 1 opens Romantic through
        // CategoryDelayTask index 2, and any other value opens Love through CategoryDelayTask
        // index 0.
        switch (index) {
            case 0:
                // Example: if a mood click left savedCategory at 5, this click sees 5 and opens
                // the category directly; the next click sees 6 and goes through the delay.
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(
                            new CategoryLyricalDelayTask(activity, 2), 1000L);
                } else {
                    activity.openLanguages("16", "Attitude");
                }
                activity.savedCategory++;
                // The count is saved after every click, whichever route it took.
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;

            case 1:
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(
                            new CategoryDelayTask(activity, 2), 1000L);
                } else {
                    activity.openLanguages("9", "Romantic");
                }
                activity.savedCategory++;
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;

            default:
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(
                            new CategoryDelayTask(activity, 0), 1000L);
                } else {
                    activity.openLanguages("7", "Love");
                }
                activity.savedCategory++;
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;
        }
    }
}
