/*
 * Completion callback of the player's in-app review request: once the ReviewInfo task ends, the
 * activity's reviewManager shows the review flow.
 */
package app.ads;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Runs when the review request of the player completes: launches the review flow.
 */
public final class VideoCompleteAction implements OnCompleteListener<ReviewInfo> {

    public final Play_Video_Activity activity;

    public VideoCompleteAction(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // Failed requests are skipped, because getResult would throw on a failed task.
        if (task.isSuccessful()) {
            activity.reviewManager.launchReviewFlow(activity, task.getResult());
        }
    }
}
