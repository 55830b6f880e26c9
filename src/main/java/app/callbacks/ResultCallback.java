/*
 * Single-method callback that receives the tapped view and the chosen tab's position.
 */
package app.callbacks;

import android.view.View;

// Told by the bottom navigation bar which tab was picked
public interface ResultCallback {

    void onNavigationChanged(View view, int position);
}
