package app.ads;

import com.bralevex.world.video_status.Activity.Play_Video_Activity;
import com.google.android.play.core.review.ReviewInfo;

/**
 * Runs when the review request of the player completes: launches the review flow.
 */
public final class VideoCompleteAction implements z5.a_2 {

    public final Play_Video_Activity activity;

    public VideoCompleteAction(Play_Video_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void d(z5.l_2 task) {
        if (task.d()) {
            activity.component.a(activity, (ReviewInfo) task.c());
        }
    }
}
