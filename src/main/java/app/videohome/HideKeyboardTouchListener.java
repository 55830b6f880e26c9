/*
 * Hides the search screen's soft keyboard on every touch of the view it is attached to, then
 * returns false so that view still handles the touch itself.
 */
package app.videohome;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardTouchListener implements View.OnTouchListener {
    public final SearchFragment fragment;

    public HideKeyboardTouchListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.hideKeyboard();
        return false;
    }
}
