// Stand-in for Play Core's app-update context module (not served).
package o5;

import android.content.Context;

public class i_2 {

    public i_2(Context a) {
    }
}
