package app.handlers;

import com.google.android.play.core.review.ReviewInfo;
import com.bralevex.world.video_status.Activity.Home_Activity;

/**
 * Action 0 waits for review info and then launches the flow; the flow then closes the app.
 */
public final class HomeReviewCompleteListener implements z5.a_2 {

    public final Home_Activity activity;
    public final int action;

    public HomeReviewCompleteListener(Home_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0 launches the review flow once the review info is available, any other action closes the app
    @Override
    public final void d(z5.l_2 task) {
        switch (action) {
            case 0: {
                // When task.d() is false nothing runs, so the app stays open.
                if (task.d()) {
                    ReviewInfo info = (ReviewInfo) task.c();
                    // Chains action 1, so finishAffinity runs once the review flow ends.
                    activity.adConfigManager.a(activity, info).a(new HomeReviewCompleteListener(activity, 1));
                }
                break;
            }
            default: {
                activity.finishAffinity();
                break;
            }
        }
    }
}
