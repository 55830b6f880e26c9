/*
 * Counterpart of LanguageApplyTaskOne for the other four languages, posted with a one-second delay
 * by both select listeners after the progress dialog appears. The index selects the code and name
 * passed to selectLanguage; then, in every branch, the activity's interstitial is shown and the
 * dialog is dismissed, in that order.
 */
package app.handlers;

import com.bralevex.world.video_status.Activity.Language_Activity;

public final class LanguageApplyTaskTwo implements Runnable {

    public final Language_Activity activity;
    public final int index;

    public LanguageApplyTaskTwo(Language_Activity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Indexes beyond 2 fall to Punjabi; case 1 of LanguageSelectListenerTwo posts 3 for it.
        switch (index) {
            case 0: {
                activity.selectLanguage("7", "Malayalam");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            case 1: {
                activity.selectLanguage("9", "Bhojpuri");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            case 2: {
                activity.selectLanguage("2", "Gujarati");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
            default: {
                activity.selectLanguage("3", "Punjabi");
                activity.showInterstitial();
                activity.progressDialog.dismiss();
                break;
            }
        }
    }
}
