/*
 * Click listener for three mood categories in Category_Activity. On every third click it takes the
 * interstitial route, counting clicks through the activity's savedCategory field, which
 * ThemeCategoryClickListener shares, and it saves that count after each click.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.bralevex.world.video_status.Activity.Category_Activity;

public final class MoodCategoryClickListener implements View.OnClickListener {

    // Once created, the field will be constant
    public final Category_Activity activity;

    // Selects which category this listener opens
    public final int index;

    public MoodCategoryClickListener(Category_Activity activity, int categoryIndex) {
        this.index = categoryIndex;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens Funny, 1 opens Sad and anything else opens Lyrical; the delayed task chosen in
        // each branch opens the same category as the direct call.
        switch (index) {
            case 0:
                // Example: savedCategory 0, 3 or 6 takes the dialog, delay and interstitial route,
                // while 1, 2, 4 and 5 open the category straight away.
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new CategoryDelayTask(activity, 1), 1000L);
                } else {
                    activity.openLanguages("17", "Funny");
                }
                // Incremented on both routes, so the field counts clicks, not ads shown.
                activity.savedCategory++;
                // apply() writes the new count in the background without blocking the click.
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;

            case 1:
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new CategoryLyricalDelayTask(activity, 1), 1000L);
                } else {
                    activity.openLanguages("8", "Sad");
                }
                activity.savedCategory++;
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;

            default:
                if (activity.savedCategory % 3 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new CategoryLyricalDelayTask(activity, 0), 1000L);
                } else {
                    activity.openLanguages("15", "Lyrical");
                }
                activity.savedCategory++;
                activity.preferences.edit().putInt(null, activity.savedCategory).apply();
                break;
        }
    }
}
