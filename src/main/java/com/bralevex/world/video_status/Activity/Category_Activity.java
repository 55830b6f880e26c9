/*
 * Shows a screen of six category tiles and, as it opens, starts a native ad load, an interstitial
 * load and a query for app update info. onCreate wires everything: it takes the update manager
 * from a process-wide AppUpdateComponent, builds a native AdLoader through the internal ads
 * classes, loads the interstitial and attaches one click listener per tile. Picking a category
 * goes through openLanguages, which stores the choice in the static AppUtils.selectedCategory and
 * opens Language_Activity. onStart, onResume and some results under request code 123 each ask
 * updateManager for fresh update info, which is handed to a listener on the main thread. onCreate
 * must therefore set updateManager before any of them run, and the activity lifecycle guarantees
 * that order.
 */
package com.bralevex.world.video_status.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import app.handlers.CategoryAdCallback;
import app.handlers.CategoryNativeAdListener;
import app.handlers.MoodCategoryClickListener;
import app.handlers.SecondInterstitialLoader;
import app.handlers.ThemeCategoryClickListener;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.internal.ads.AdListenerWrapper;
import com.google.android.gms.internal.ads.AdLoaderBuilder;
import com.google.android.gms.internal.ads.AdLoaderBuilderFactory;
import com.google.android.gms.internal.ads.AdLoaderService;
import com.google.android.gms.internal.ads.AdLoaderSettings;
import com.google.android.gms.internal.ads.AdLogger;
import com.google.android.gms.internal.ads.AdRequestMapper;
import com.google.android.gms.internal.ads.AdRequestParams;
import com.google.android.gms.internal.ads.AdsClient;
import com.google.android.gms.internal.ads.AdsClientHolder;
import com.google.android.gms.internal.ads.InternalAdRequest;
import com.google.android.gms.internal.ads.MediationAdapterCreator;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import com.bralevex.world.video_status.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

import app.ads.AdCallbackListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.play.core.appupdate.AppUpdateComponent;
import com.google.android.play.core.appupdate.AppUpdateContextModule;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.PlayStoreAppUpdateManager;

public class Category_Activity extends AppCompatActivity {

    /**
     * Passed to getPreferences as the mode; 0 is Context.MODE_PRIVATE, so the preferences belong
     * to this activity alone.
     */
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout attitudeLayout,funnyLayout,romanceLayout,sadLayout,loveLayout,lyricsLayout;
    public FrameLayout nativeAdLayout;
    /**
     * Set once in onCreate from the shared component; onStart, onResume and onActivityResult all
     * call it, relying on onCreate having run first.
     */
    public PlayStoreAppUpdateManager updateManager;

    /**
     * Null until something assigns it; showInterstitial skips showing while it is null.
     */
    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    /**
     * Read from this activity's private preferences in onCreate, defaulting to 1 when nothing is
     * stored.
     */
    public int savedCategory;
    public SharedPreferences preferences;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Categories");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // Lazily create the shared update component, then take its update manager.
        AppUpdateComponent updateComponent;
        // The null check and the assignment share one lock on AppUpdateComponent.class, so two
        // threads cannot each build a component. The activity stands in when there is no
        // application context.
        synchronized (AppUpdateComponent.class) {
            if (AppUpdateComponent.shared == null) {
                Context applicationContext = getApplicationContext();
                AppUpdateContextModule updateContext = new AppUpdateContextModule(applicationContext == null ? this : applicationContext);
                AppUpdateComponent.shared = new AppUpdateComponent(updateContext);
            }
            updateComponent = AppUpdateComponent.shared;
        }
        // AppUpdateComponent.shared is one object, so every reader of it here gets the same update
        // manager instance.
        updateManager = updateComponent.appUpdateManager;
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        // Ad unit ids are looked up by key through AppUtils; this screen uses the second native
        // and second interstitial units.
        String secondNativeAdId = AppUtils.getAdUnitId(Category_Activity.this, "second_native");

        // Build the native ad loader.
        AdsClient adsService = AdsClientHolder.INSTANCE.client;
        // The builder is created for this activity with the shared ads client and the looked-up
        // unit id. Each configuration step below has its own try, so one failing remote call only
        // logs a warning and the rest still run.
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(adsService, this, secondNativeAdId, new MediationAdapterCreator()).create(this, false);
        // The same listener class is built with 1 here and with 0 in onResume, where it receives
        // update info instead.
        CategoryNativeAdListener nativeAdListener = new CategoryNativeAdListener(Category_Activity.this, 1);
        try {
            loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to add google native ad listener", ex);
        }
        CategoryAdCallback adCallback = new CategoryAdCallback(Category_Activity.this);
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adCallback));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to set AdListener.", ex);
        }
        // Default native ad options, built from an unmodified builder.
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to specify native ad options", ex);
        }

        AdLoader adLoader;
        try {
            // If building fails, a loader over a new AdLoaderService with default AdLoaderSettings
            // replaces it, so adLoader is never null when loadAds is reached.
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestMapper.INSTANCE);
        } catch (RemoteException ex) {
            AdLogger.error("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new AdLoaderService(new AdLoaderSettings()), AdRequestMapper.INSTANCE);
        }
        AdRequestParams requestParams = new AdRequestParams();
        // The request lists this one device id among its test devices.
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest adRequest = new InternalAdRequest(requestParams);
        try {
            // The request is turned into a parcel by the loader's own mapper and context. A
            // RemoteException here is only logged, so the screen still opens without the native
            // ad.
            adLoader.loader.loadAds(adLoader.requestMapper.toParcel(adLoader.context, adRequest), 3);
        } catch (RemoteException ex) {
            AdLogger.error("Failed to load ads.", ex);
        }



        preferences = getPreferences(DEFAULT_FLAG);
        savedCategory = preferences.getInt(null, 1);

        progressDialog = new ProgressDialog(Category_Activity.this, R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        String secondInterstitialAdId = AppUtils.getAdUnitId(Category_Activity.this, "second_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();

        // The result is delivered to SecondInterstitialLoader, which receives this activity; the
        // load does not block onCreate.
        InterstitialAd.load(Category_Activity.this, secondInterstitialAdId, new AdRequest(requestBuilder), new SecondInterstitialLoader(Category_Activity.this));

        attitudeLayout=findViewById(R.id.rel_atti);
        funnyLayout=findViewById(R.id.rel_funny);
        romanceLayout=findViewById(R.id.rel_roma);
        sadLayout=findViewById(R.id.rel_sad);
        loveLayout=findViewById(R.id.rel_love);
        lyricsLayout=findViewById(R.id.rel_lyri);


        // Tiles are wired in pairs: each index 0, 1 and 2 goes to one ThemeCategoryClickListener
        // and one MoodCategoryClickListener, so a tile is identified by listener class and index
        // together, not by the index alone.
        attitudeLayout.setOnClickListener(new ThemeCategoryClickListener(Category_Activity.this, 0));
        funnyLayout.setOnClickListener(new MoodCategoryClickListener(Category_Activity.this, 0));

        romanceLayout.setOnClickListener(new ThemeCategoryClickListener(Category_Activity.this, 1));
        sadLayout.setOnClickListener(new MoodCategoryClickListener(Category_Activity.this, 1));

        loveLayout.setOnClickListener(new ThemeCategoryClickListener(Category_Activity.this, 2));
        lyricsLayout.setOnClickListener(new MoodCategoryClickListener(Category_Activity.this, 2));

    }

    /**
     * The category travels through the static AppUtils.selectedCategory rather than Intent extras,
     * so it is set before startActivity and stays until the next call overwrites it.
     */
    public final void openLanguages(String category, String type) {
        AppUtils.selectedCategory = category;
        Intent intent = new Intent(Category_Activity.this, Language_Activity.class);
        startActivity(intent);

    }
    /**
     * Shows the interstitial over this activity when one is held; with interstitialAd null the
     * call does nothing.
     */
    public final void showInterstitial() {
        InterstitialAd ad = interstitialAd;
        if(ad != null) {
            ad.show(Category_Activity.this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // Each resume starts a new update-info request. The listener runs on the main thread and
        // only when the task succeeds, so a failed request produces no callback.
        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new CategoryNativeAdListener(Category_Activity.this, 0));

    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs before onResume, so each return to the foreground issues two separate
        // update-info requests, one handled by AdCallbackListener and one by
        // CategoryNativeAdListener.
        Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();

        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AdCallbackListener(Category_Activity.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Check that the result was from the update.
        if (requestCode == 123) {
            switch (resultCode) {
                case RESULT_OK:
                    Toast.makeText(getApplicationContext(), "Update success! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    break;
                case RESULT_CANCELED:
                    Toast.makeText(getApplicationContext(), "Update canceled by user! Result Code: " + resultCode, Toast.LENGTH_LONG).show();
                    break;
                // Any code other than RESULT_OK and RESULT_CANCELED shows the failure toast and
                // queries update info again with the same listener that onStart uses.
                default:
                    Toast.makeText(getApplicationContext(), "Update Failed! Result Code: " + resultCode, Toast.LENGTH_LONG).show();

                    Task<AppUpdateInfo> appUpdateInfoTask = updateManager.getAppUpdateInfo();
                    appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new AdCallbackListener(Category_Activity.this));

                    break;
            }
        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The action bar's up arrow, enabled in onCreate, behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
