// Stand-in for Play Core's ReviewManager (not served): the review request and the flow both complete successfully.
package w5;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.play.core.review.ReviewInfo;

import z5.l_2;

public class d_2 {

    public final h_2 a;

    public d_2(h_2 a) {
        this.a = a;
    }

    // Request the review flow: the result is a ReviewInfo
    public l_2 b() {
        PendingIntent intent = PendingIntent.getActivity(a.a, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        return new l_2(true, ReviewInfo.zzc(intent, false));
    }

    // Launch the review flow
    public l_2 a(Activity activity, ReviewInfo info) {
        return new l_2(true, null);
    }
}
