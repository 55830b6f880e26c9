/*
 * Holds the app id constant given to the mobile ads SDK.
 */
package app.util;

public class AdConfig {

    // The AdMob app id given to the ad SDK at start (a placeholder)
    public static final String appId = "ca-app-pub-0000000000000000~0000000000";
}
