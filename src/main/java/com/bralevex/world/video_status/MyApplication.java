/*
 * Initializes the mobile ads SDK with AdConfig.appId and sets the API client's base URL from a
 * string resource on each process start.
 */
package com.bralevex.world.video_status;

import app.api.ApiClient;
import app.util.AdConfig;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    public static final int DEFAULT_FLAG = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, AdConfig.appId);
        ApiClient.baseUrl = getString(R.string.api_base_url);

    }
}
