/*
 * Static helpers and state passed between screens: a connectivity check, and lookups of ad unit
 * ids in a private preferences file.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Values shared between screens, and the ad unit ids that SplashScreen reads from the "ID" node.
 */
public class AppUtils {

    // Preferences file that holds the ad unit ids by key
    public static final String AD_IDS = "ad_ids";

    // Category id set by Category_Activity
    public static String selectedCategory;
    // Language id and name set by Language_Activity
    public static String selectedLanguage;
    public static String selectedLanguageName;

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        // The network must also be connected, so one that is still connecting counts as
        // unavailable.
        return info != null && info.isConnected();
    }

    // An unknown key gives an empty id
    public static String getAdUnitId(Context context, String key) {
        // Reading never writes, so an id exists only after something has stored it under AD_IDS.
        return context.getSharedPreferences(AD_IDS, Context.MODE_PRIVATE).getString(key, "");
    }
}
