/*
 * Same alternating scheme as LanguageSelectListenerOne for the other four buttons. An even
 * savedLanguage count shows the progress dialog and schedules an apply task 1000 ms later, which
 * also shows the interstitial, while an odd count calls selectLanguage immediately. Either way the
 * counter goes up by one and is saved through the activity's preferences, so both listeners share
 * one parity.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.bralevex.world.video_status.Activity.Language_Activity;

public final class LanguageSelectListenerTwo implements View.OnClickListener {

    public final Language_Activity activity;
    public final int index;

    public LanguageSelectListenerTwo(Language_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Every other click shows the loading dialog and applies the language after a delay
    @Override
    public final void onClick(View view) {
        // Index 0 posts LanguageApplyTaskOne with 2, giving Hindi; indexes 1, 2 and any other post
        // LanguageApplyTaskTwo with 3, 0 and 1, giving Punjabi, Malayalam and Bhojpuri. The
        // immediate branch names the same pair.
        switch (index) {
            case 0: {
                // Example: a count of 7 is odd, so Hindi is applied with no dialog or ad, and the
                // count becomes 8 for the next click.
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskOne(activity, 2),1000);
                } else {
                    activity.selectLanguage("1", "Hindi");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();

                break;
            }
            case 1: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskTwo(activity, 3),1000);
                } else {
                    activity.selectLanguage("3", "Punjabi");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();

                break;
            }
            case 2: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskTwo(activity, 0),1000);
                } else {
                    activity.selectLanguage("7", "Malayalam");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();
                break;
            }
            default: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskTwo(activity, 1),1000);
                } else {
                    activity.selectLanguage("9", "Bhojpuri");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();
                break;
            }
        }
    }
}
