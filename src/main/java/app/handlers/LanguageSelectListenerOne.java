/*
 * Click handler for four language buttons, told apart by index, that alternates between two ways
 * of applying a choice based on the activity's savedLanguage counter. On an even count it shows
 * the progress dialog and posts a LanguageApplyTaskOne or LanguageApplyTaskTwo, which one second
 * later applies the language, shows the interstitial and closes the dialog. On an odd count it
 * calls selectLanguage at once with the same pair and shows no ad. Each click then bumps the
 * counter and writes it to preferences.
 */
package app.handlers;

import android.os.Handler;
import android.view.View;

import com.bralevex.world.video_status.Activity.Language_Activity;

public final class LanguageSelectListenerOne implements View.OnClickListener {

    public final Language_Activity activity;
    public final int index;

    public LanguageSelectListenerOne(Language_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    // Every other click shows the loading dialog and applies the language after a delay
    @Override
    public final void onClick(View view) {
        // Index 0 posts LanguageApplyTaskTwo with 2, giving Gujarati; indexes 1, 2 and any other
        // post LanguageApplyTaskOne with 3, 1 and 0, giving English, Kannada and Marathi.
        switch (index) {
            case 0: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskTwo(activity, 2),1000);
                } else {
                    activity.selectLanguage("2", "Gujarati");
                }
                // Counting after the branch flips the parity on every click. Example: from 4, this
                // click takes the delayed path and leaves 5, so the next click applies its
                // language directly.
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();

                break;
            }
            case 1: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskOne(activity, 3),1000);
                } else {
                    activity.selectLanguage("4", "English");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();
                break;
            }
            case 2: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskOne(activity, 1),1000);
                } else {
                    activity.selectLanguage("8", "Kannada");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();
                break;
            }
            default: {
                if (activity.savedLanguage % 2 == 0) {
                    activity.progressDialog.show();
                    new Handler().postDelayed(new LanguageApplyTaskOne(activity, 0),1000);
                } else {
                    activity.selectLanguage("10", "Marathi");
                }
                activity.savedLanguage++;
                activity.preferences.edit().putInt(null, activity.savedLanguage).apply();

                break;
            }
        }
    }
}
