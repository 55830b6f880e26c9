// Stand-in for Play Core's app-update component (not served; AppUpdateManagerFactory keeps one):
// its update manager is the Play Store stand-in.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {

    // The shared component, made on first use
    public static AppUpdateComponent shared;

    public final PlayStoreAppUpdateManager appUpdateManager;

    public AppUpdateComponent(AppUpdateContextModule module) {
        appUpdateManager = new PlayStoreAppUpdateManager(module.context);
    }
}
