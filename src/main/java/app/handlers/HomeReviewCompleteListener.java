package app.handlers;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.bralevex.world.video_status.Activity.Home_Activity;

/**
 * Action 0 waits for review info and then launches the flow; the flow then closes the app. T is
 * the result type of the task listened to: ReviewInfo for action 0, Void for the flow.
 */
public final class HomeReviewCompleteListener<T> implements OnCompleteListener<T> {

    public final Home_Activity activity;
    public final int action;

    public HomeReviewCompleteListener(Home_Activity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    // 0 launches the review flow once the review info is available, any other action closes the app
    @Override
    public final void onComplete(Task<T> task) {
        switch (action) {
            case 0: {
                // When the task failed nothing runs, so the app stays open.
                if (task.isSuccessful()) {
                    ReviewInfo info = (ReviewInfo) task.getResult();
                    // Chains action 1, so finishAffinity runs once the review flow ends.
                    activity.reviewManager.launchReviewFlow(activity, info).addOnCompleteListener(new HomeReviewCompleteListener<>(activity, 1));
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
