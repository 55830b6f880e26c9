// Stand-in for Play Core's app-update context module (not served): the context of the update manager.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateContextModule {

    public final Context context;

    public AppUpdateContextModule(Context context) {
        this.context = context;
    }
}
