/*
 * Second half of a language choice made by LanguageSelectListenerOne or LanguageSelectListenerTwo,
 * which post this task one second after showing the progress dialog. The index picks one of four
 * code and name pairs for selectLanguage, after which the activity shows its interstitial and the
 * dialog is closed.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Language_Activity;

public final class LanguageApplyTaskOne implements Runnable {

    public final Language_Activity activity;
    public final int index;

    public LanguageApplyTaskOne(Language_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Any index other than 0 to 2 lands on English; case 1 of LanguageSelectListenerOne posts
        // index 3 to reach it.
        switch (index) {
            case 0: {
                activity.selectLanguage("10", "Marathi");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            case 1: {
                activity.selectLanguage("8", "Kannada");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            case 2: {
                activity.selectLanguage("1", "Hindi");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            default: {
                activity.selectLanguage("4", "English");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
        }
    }
}
