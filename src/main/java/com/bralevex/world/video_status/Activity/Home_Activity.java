/*
 * Home screen that shows a native ad, preloads an interstitial, runs a snowfall animation and
 * posts three delayed tasks after it opens. loadNativeAd is the single path for native ads:
 * onCreate calls it for the screen's own frame, and onBackPressed calls it again for the frame
 * inside an exit dialog, after repointing nativeAdLayout at that frame. A review flow request
 * starts in onCreate, and its task is kept in the public reviewInfoTask. Back opens the exit
 * dialog instead of leaving directly, so only the dialog's listeners decide whether the activity
 * closes.
 */
package com.bralevex.world.video_status.Activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.handlers.DialogOrRateListener;
import app.handlers.HomeClickListener;
import app.handlers.HomeDelayedTask;
import app.handlers.HomeDialogClickListener;
import app.handlers.HomeInterstitialLoader;
import app.handlers.HomePermissionDialogListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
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

import com.example.stevenyang.snowfalling.SnowFlakesLayout;
import com.google.android.gms.common.internal.Preconditions;
import com.bralevex.world.video_status.R;

import app.util.AppUtils;

import app.ads.AdCallbackListener;

import app.menu.SlideInRunnable;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

public class Home_Activity extends AppCompatActivity {

    public CardView startCard;
    public RelativeLayout rateLayout,policyLayout;
    public SnowFlakesLayout snowLayout;

    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;
    public FrameLayout nativeAdLayout;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Created along with the activity, so it posts to the thread that built the activity, which is
     * the main thread.
     */
    public Handler handler = new Handler();
    public ReviewManager reviewManager;
    /**
     * Set in onCreate to the pending review info request.
     */
    public Task<ReviewInfo> reviewInfoTask;


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back does not finish the activity by itself;
        // closing is left to the dialog's buttons.
        Dialog dialog = new Dialog(Home_Activity.this, R.style.ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_exit);
        RelativeLayout txt_Exit = dialog.findViewById(R.id.lout_yes);
        RelativeLayout txt_No = dialog.findViewById(R.id.lout_no);

        // Repoints the shared nativeAdLayout field from the home frame to the dialog's frame
        // before loading; from here on, readers of the field get the dialog's frame, not the one
        // set in onCreate.
        nativeAdLayout = dialog.findViewById(R.id.google_native_lay1);
        String nativeAdId = AppUtils.getAdUnitId(Home_Activity.this, "first_native");
        // Each back press builds a new dialog and starts a new native ad request for it.
        loadNativeAd(nativeAdId);

        // DialogOrRateListener is built two ways: with the dialog and a flag here, and with the
        // activity alone for the rate row in onCreate.
        txt_No.setOnClickListener(new DialogOrRateListener(dialog, DEFAULT_FLAG));
        txt_Exit.setOnClickListener(new HomeDialogClickListener(Home_Activity.this, dialog));
        dialog.show();

    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The application context is preferred; the activity stands in only when it is null.
        Context context = getApplicationContext();
        if (context == null) {
            context = Home_Activity.this;
        }
        // The Play Store is the host: Play Core's own fake review manager completes both calls.
        reviewManager = new FakeReviewManager(context);
        reviewInfoTask = reviewManager.requestReviewFlow();

        // Points the field at the home screen frame; onBackPressed later replaces it with the
        // dialog's frame.
        nativeAdLayout = findViewById(R.id.google_native_lay1);
        String nativeAdId = AppUtils.getAdUnitId(Home_Activity.this, "first_native");
        loadNativeAd(nativeAdId);



        progressDialog = new ProgressDialog(Home_Activity.this, R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        String firstInterstitialAdId = AppUtils.getAdUnitId(Home_Activity.this, "first_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The loaded ad is reported to HomeInterstitialLoader; onCreate carries on without
        // waiting.
        InterstitialAd.load(Home_Activity.this, firstInterstitialAdId, new AdRequest(requestBuilder), new HomeInterstitialLoader(Home_Activity.this));


        snowLayout = findViewById(R.id.snowflakelayout);
        // The layout is stopped, started and stopped again, then configured and started once more
        // at the end, so the settings below are in place when the final start runs.
        snowLayout.stopSnowing();
        snowLayout.startSnowing();
        snowLayout.stopSnowing();
        // These values are handed to the layout as they are; their meaning and units are defined
        // by SnowFlakesLayout.
        snowLayout.setWholeAnimateTiming(3000000);
        snowLayout.setAnimateDuration(10000);
        snowLayout.setGenerateSnowTiming(300);
        snowLayout.setRandomSnowSizeRange(60, 1);
        snowLayout.setImageResourceID(R.drawable.snow);
        snowLayout.setEnableRandomCurving(true);
        snowLayout.setEnableAlphaFade(true);
        snowLayout.startSnowing();

        startCard = findViewById(R.id.btn_start);
        rateLayout = findViewById(R.id.i_rate);
        policyLayout = findViewById(R.id.i_policy);


        // Three tasks run in order at 500, 1000 and 1500 milliseconds after onCreate, all on the
        // handler's thread; the two HomeDelayedTask instances are told apart only by index 0 and
        // 1.
        handler.postDelayed(new HomeDelayedTask(this, 0), 500);
        handler.postDelayed(new SlideInRunnable(this), 1000);
        handler.postDelayed(new HomeDelayedTask(this, 1), 1500);


        // HomeClickListener index 0 is bound to the start card and index 1 to the policy row.
        startCard.setOnClickListener(new HomeClickListener(Home_Activity.this, 0));
        rateLayout.setOnClickListener(new DialogOrRateListener(Home_Activity.this));
        policyLayout.setOnClickListener(new HomeClickListener(Home_Activity.this, 1));




    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 200 is handled; an empty grantResults array shows nothing at all.
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0) {
                    // Only the first result is checked, so this handles a single requested
                    // permission.
                    boolean permissionToRecord = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (permissionToRecord) {
                        Toast.makeText(getApplicationContext(), "Permission Granted", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied!!", Toast.LENGTH_LONG).show();
                        // The explanation dialog is only built from API level M upward, where
                        // runtime permissions exist; older versions get just the toast.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // Non-cancelable dialog asking for the storage permission.
                            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                            dialogBuilder.setMessage("You need to allow storage permission!");
                            // Not cancelable, so the dialog stays until OK is pressed, which
                            // HomePermissionDialogListener handles with this activity.
                            dialogBuilder.setCancelable(false);
                            HomePermissionDialogListener okListener = new HomePermissionDialogListener(Home_Activity.this);
                            dialogBuilder.setPositiveButton("OK", okListener);
                            dialogBuilder.create().show();
                        }
                    }
                }
                break;


        }
    }


    /**
     * Builds and starts one native ad load for the given unit id, with AdCallbackListener
     * receiving the loaded ad. Each remote setup step has its own try, so a failure only logs and
     * the remaining steps still run; if build fails, a default AdLoaderService keeps adLoader
     * non-null. Nothing is returned, and results arrive only through the listeners.
     */
    public final void loadNativeAd(String nativeAdId) {
        Preconditions.checkNotNull(this, "context cannot be null");
        AdsClient adsService = AdsClientHolder.INSTANCE.client;
        AdLoaderBuilder loaderBuilder = new AdLoaderBuilderFactory(adsService, this, nativeAdId, new MediationAdapterCreator()).create(this, false);
        AdCallbackListener nativeAdListener = new AdCallbackListener(Home_Activity.this);
        try {
            loaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to add google native ad listener", ex);
        }
        // Load failures are dropped: this listener overrides only onAdFailedToLoad and leaves it
        // empty.
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {

            }
        };
        try {
            loaderBuilder.withAdListener(new AdListenerWrapper(adListener));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to set AdListener.", ex);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            loaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException ex) {
            AdLogger.warn("Failed to specify native ad options", ex);
        }

        AdLoader adLoader;
        try {
            adLoader = new AdLoader(this, loaderBuilder.build(), AdRequestMapper.INSTANCE);
        } catch (RemoteException ex) {
            AdLogger.error("Failed to build AdLoader.", ex);
            adLoader = new AdLoader(this, new AdLoaderService(new AdLoaderSettings()), AdRequestMapper.INSTANCE);
        }
        AdRequestParams requestParams = new AdRequestParams();
        // The same test device id that Category_Activity adds to its request.
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest adRequest = new InternalAdRequest(requestParams);

        try {
            // A failure here is only logged; the screen or dialog shows without a native ad.
            adLoader.loader.loadAds(adLoader.requestMapper.toParcel(adLoader.context, adRequest), 3);
        } catch (RemoteException ex) {
            AdLogger.error("Failed to load ads.", ex);
        }
    }
}
