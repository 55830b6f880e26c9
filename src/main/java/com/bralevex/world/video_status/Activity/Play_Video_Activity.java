/*
 * Plays the video URL handed over in the starting intent, lists related videos beneath it and can
 * download that same URL. onCreate copies the intent extras into fields and starts banner and
 * interstitial ad loads. It then posts PlayVideoRunnable with videoUrl and requests the category
 * list, which VideoListCallback turns into the RecyclerView's adapter. downloadVideo shows a
 * progress dialog holding a native ad, writes the file into a public Downloads subfolder and
 * records it in VideoDatabase on completion. The video view, media controller and both progress
 * bars are static fields, so each new instance's onCreate overwrites them. onPause,
 * onSaveInstanceState and onRestoreInstanceState carry seekPosition across pauses and recreation.
 */
package com.bralevex.world.video_status.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.NativeAdBinder;
import app.menu.MenuRunnable;
import app.player.PlayVideoRunnable;
import app.player.RelatedItemHolder;
import app.video.list.VideoSearchAdapter;
import app.api.ApiClient;
import app.api.ApiService;
import app.handlers.PlayVideoAdCallback;
import app.handlers.ThirdInterstitialLoader;
import app.handlers.VideoCompletionListener;
import app.handlers.VideoCompletionResetListener;
import app.model.CategoryResponse;
import app.util.AppUtils;
import app.util.VideoDatabase;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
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

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hlab.fabrevealmenu.listeners.OnFABMenuSelectedListener;
import com.hlab.fabrevealmenu.view.FABRevealMenu;
import com.bralevex.world.video_status.R;
import com.bralevex.world.video_status.video_view.UniversalMediaController;
import com.bralevex.world.video_status.video_view.UniversalVideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;

public class Play_Video_Activity extends AppCompatActivity implements UniversalVideoView.VideoViewCallback, OnFABMenuSelectedListener {

    /**
     * Not assigned in this class; the InterstitialAd.load call in onCreate hands its result to
     * ThirdInterstitialLoader.
     */
    public InterstitialAd interstitialAd;
    @SuppressLint("StaticFieldLeak")
    public static UniversalMediaController mediaController;
    public static UniversalVideoView videoView;
    public View videoLayout;

    public int cachedHeight;
    /**
     * Captured in onPause only while the video is playing, saved under SEEK_KEY and read back in
     * onRestoreInstanceState.
     */
    public int seekPosition;
    /**
     * Starts nonzero and is not changed in this class, so onCreate takes the branch that seeks to
     * 1 and starts playback.
     */
    public int displayMode = 1;
    /**
     * True while the video view fills the screen; onConfigurationChanged sets it by orientation,
     * and onBackPressed uses it to leave fullscreen instead of closing.
     */
    public boolean fullscreen;
    /**
     * Limits loadBannerAd's failure retry to one extra load for the life of this activity.
     */
    public boolean bannerReloaded;
    public static final String SEEK_KEY = "SEEK_POSITION_KEY";
    private static final String TAG = "Play_Video_Activity";

    @SuppressLint("StaticFieldLeak")
    public VideoDatabase downloadTracker;
    public RecyclerView recyclerView;
    /**
     * Read in onCreate from the activity's private preferences, defaulting to 1 when nothing is
     * stored.
     */
    public int savedMode;

    @SuppressLint("StaticFieldLeak")
    public static ProgressBar progressBar;

    public String thumbUrl;
    public String videoUrl;
    public String downloadUrl;

    @SuppressLint("StaticFieldLeak")
    public static ProgressBar loadingBar;

    /**
     * Portrait layout params of the video view, kept when turning to landscape and put back when
     * turning to portrait.
     */
    public RelativeLayout.LayoutParams savedLayoutParams;
    public ReviewManager reviewManager;
    public Task<ReviewInfo> reviewInfoTask;
    /**
     * Filled from intent extras in onCreate; downloadVideo uses them for the file name and the
     * VideoDatabase record.
     */
    public String videoId,videoTitle,viewCount,liked;
    public SharedPreferences preferences;
    public ProgressDialog progressDialog;
    public FloatingActionButton fabLayer;
    public FrameLayout nativeAdLayout;



    /**
     * The lookup throws NameNotFoundException when the package is not installed, and that
     * exception is turned into false.
     */
    public static boolean isPackageInstalled(Play_Video_Activity packageManager, String packageName) {
        PackageManager pm = packageManager.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * In fullscreen a back press only leaves fullscreen; otherwise the activity finishes and the
     * static video view is released afterwards.
     */
    @Override
    public void onBackPressed() {
        if (fullscreen) {
            videoView.setFullscreen(false, 1);
            fullscreen = false;
        } else {
            super.onBackPressed();
            videoView.release(true);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videoview);

        // The banner load starts before the intent is read, so it does not depend on any extra.
        String second_banner = AppUtils.getAdUnitId(this,"second_banner");
        loadBannerAd(second_banner);

        Intent intent = getIntent();
        // Any missing extra leaves its field null; the keys must match those used by the activity
        // that starts this one.
        videoUrl = intent.getStringExtra("VideoURl");
        downloadUrl = intent.getStringExtra("getDownload");
         thumbUrl= intent.getStringExtra("getThumbUrl");
         videoId= intent.getStringExtra("getVideoID");
         videoTitle= intent.getStringExtra("getVideoTitle");
         viewCount= intent.getStringExtra("getView");
         liked= intent.getStringExtra("getLiked");

         boolean isFirstRun = getSharedPreferences("PREFS_NAME", MODE_PRIVATE).getBoolean("FIRST_RUN", false);

        // Falls back to the activity itself if no application context is available.
        Context context = this.getApplicationContext();
        if (context == null) {
            context = this;
        }
        // The Play Store is the host: Play Core's own fake review manager completes both calls.
        this.reviewManager = new FakeReviewManager(context);
        this.reviewInfoTask = this.reviewManager.requestReviewFlow();

        MediaController controller = new MediaController(this);
        downloadTracker = new VideoDatabase(this);
        preferences = getPreferences(MODE_PRIVATE);
        savedMode = preferences.getInt(null, 1); // default size

        fabLayer = findViewById(R.id.fab_layer);
        fabLayer.setImageResource(R.drawable.ic_download1);

        // The menu may be missing from the layout, so wiring is skipped on null, and any exception
        // while wiring is printed and the activity carries on without the menu.
        FABRevealMenu menu =findViewById(R.id.fabMenu);
        if(menu!=null){
            try{
                // Bind the menu to the download button
                menu.anchorView=fabLayer;
                // Posting defers the runnable until fabLayer's message queue runs it, after the
                // view is attached.
                fabLayer.post(new MenuRunnable(menu,2));
                menu.setOnFABMenuSelectedListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        progressDialog = new ProgressDialog(Play_Video_Activity.this,R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        progressBar = findViewById(R.id.progress);
        loadingBar = findViewById(R.id.progress1);
        // Shown until playback is ready; only the displayMode 0 branch below hides it in this
        // class.
        loadingBar.setVisibility(View.VISIBLE);

        String positionParam = String.valueOf(getIntent().getIntExtra("video", 0));
        ArrayList<Object> videos = new ArrayList<>();
        String third_addInter=AppUtils.getAdUnitId(this,"third_interstitial");

        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        // Loads the third interstitial when the screen opens, so it may be ready by the time it is
        // wanted.
        InterstitialAd.load(this,third_addInter,adRequest,new ThirdInterstitialLoader(this));

        videoLayout = findViewById(R.id.video_layout);
        videoView = findViewById(R.id.videoView);
        mediaController = findViewById(R.id.media_controller);
        videoView.setMediaController(mediaController);
        mediaController.setVisibility(View.GONE);
        loadingBar.setVisibility(View.VISIBLE);

        // Posted so that the runnable runs after videoLayout is attached and laid out.
        videoLayout.post(new PlayVideoRunnable(this,videoUrl));
        videoView.setVideoViewCallback(this);
        videoView.setOnCompletionListener(VideoCompletionResetListener.INSTANCE);
        videoView.setOnCompletionListener(new VideoCompletionListener(this));

        // With displayMode at its initial 1, playback seeks to 1 and starts at once; a value of 0
        // would only seek to 1 and hide the loading bar.
        if (displayMode != 0) {
            videoView.seekTo(displayMode);
            videoView.start();
        } else {
            videoView.seekTo(1);
            loadingBar.setVisibility(View.GONE);
        }

        recyclerView = findViewById(R.id.recycle);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        ApiService apiInterface = ApiClient.getClient().create(ApiService.class);

        // Requests the list for the category and language currently held in AppUtils; enqueue
        // returns at once and VideoListCallback handles the answer.
        apiInterface.getCategoryList(getString(R.string.token), AppUtils.selectedCategory, AppUtils.selectedLanguage)
                .enqueue(new VideoListCallback());
        mediaController.setTitle(videoTitle);

        // From Android N on, looks the StrictMode method up by name and invokes it statically with
        // a null receiver; any failure, such as the method being absent, is only printed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds a non-cancelable dialog with a percentage text and a progress bar, starts a native ad
     * load into it, then downloads videoUrl into Downloads/Snake Video Status.
     */
    public final void downloadVideo(int position) {
        Dialog dialog = new Dialog(Play_Video_Activity.this);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The feature must be requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the dialog stays until taskEnd dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.download_dailoge);

        TextView txt_ProgressBar_Cursor = dialog.findViewById(R.id.txt_percent);
        ProgressBar circleRadiusProgress = dialog.findViewById(R.id.progressbarr);

        //Third party native ads
        nativeAdLayout=dialog.findViewById(R.id.google_native_lay1);
        String third_addNative = AppUtils.getAdUnitId(Play_Video_Activity.this,"third_native");

        // Builds the native ad loader step by step: the shared ads client, a mediation adapter
        // creator and the third_native ad unit id go into the builder factory.
        Preconditions.checkNotNull(this, "context cannot be null");
        AdsClient adClient = AdsClientHolder.INSTANCE.client;
        MediationAdapterCreator adapterCreator = new MediationAdapterCreator();
        Objects.requireNonNull(adClient);
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilderFactory(adClient, this, third_addNative, adapterCreator).create(this, false);
        NativeAdBinder nativeAdListener = new NativeAdBinder(Play_Video_Activity.this);
        try {
            // Each builder step may throw RemoteException; a failure is only logged and the later
            // steps still run.
            adLoaderBuilder.forNativeAd(new NativeAdLoadedListenerWrapper(nativeAdListener));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to add google native ad listener", e);
        }
        PlayVideoAdCallback adCallback = new PlayVideoAdCallback(this);
        try {
            adLoaderBuilder.withAdListener(new AdListenerWrapper(adCallback));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to set AdListener.", e);
        }
        NativeAdOptions nativeAdOptions = new NativeAdOptions(new NativeAdOptions.Builder());
        try {
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptionsParcel(nativeAdOptions));
        } catch (RemoteException e) {
            AdLogger.warn("Failed to specify native ad options", e);
        }
        AdLoader nativeAd;
        try {
            // If building fails, a loader backed by a default AdLoaderService is used, so nativeAd
            // is set on both paths.
            nativeAd = new AdLoader(this, adLoaderBuilder.build(), AdRequestMapper.INSTANCE);
        } catch (RemoteException e) {
            AdLogger.error("Failed to build AdLoader.", e);
            nativeAd = new AdLoader(this, new AdLoaderService(new AdLoaderSettings()), AdRequestMapper.INSTANCE);
        }
        AdRequestParams requestBuilder = new AdRequestParams();
        requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        InternalAdRequest nativeAdRequest = new InternalAdRequest(requestBuilder);
        try {
            nativeAd.loader.loadAds(nativeAd.requestMapper.toParcel(nativeAd.context, nativeAdRequest), 3);
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ads.", e);
        }

        // The dialog is shown before the download is enqueued, so the ad area and the empty
        // progress appear first.
        dialog.show();

        File imageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),"Snake Video Status");
        String url = videoUrl;
        Uri folder = Uri.fromFile(imageDir);
        // For videoId "42" this gives "42VID.mp4"; a null videoId gives "nullVID.mp4".
        String titles =videoId+"VID" + ".mp4";
        // Progress callbacks come at most every 16 ms, a file already completed is downloaded
        // again rather than passed through, and callbacks stay on the download thread.
        final DownloadTask downloadRequest = new DownloadTask.Builder(url, folder).setFilename(titles)
                .setMinIntervalMillisCallbackProcess(16).setPassIfAlreadyCompleted(false).setAutoCallbackToUIThread(false).build();

        // Enqueue the download unless it is already queued or running
        // The listener runs on the download thread: a posted start that runs late takes the offset
        // of the bytes already received, and their posted progress counts them again.
        downloadRequest.enqueue(new DownloadListener1() {
            public long totalLength;
            public String totalLengthText;
            @Override
            public void taskStart(@NonNull DownloadTask downloadRequest, @NonNull Listener1Assist.Listener1Model model) {
            }
            @Override
            public void retry(@NonNull DownloadTask downloadRequest, @NonNull ResumeFailedCause cause) {
            }
            @Override
            public void connected(@NonNull DownloadTask downloadRequest, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask downloadRequest, long currentOffset, long totalLength) {
                // Multiplies in long before the cast: 5,000,000 of 20,000,000 bytes gives
                // 500,000,000 / 20,000,000 = 25; a totalLength of 0 throws ArithmeticException.
                int percent = (int) (currentOffset * 100 / totalLength);
                // The text is posted to the UI thread because this callback runs on the download
                // thread.
                txt_ProgressBar_Cursor.post(() -> txt_ProgressBar_Cursor.setText(percent + "%"));
                circleRadiusProgress.setProgress(percent);
            }

            // A finished file is recorded for the downloads page; the dialog closes either way
            @Override
            public void taskEnd(@NonNull DownloadTask downloadRequest, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                if (cause == EndCause.COMPLETED) {
                    // getFile() gives the full path under the Downloads folder built above.
                    downloadTracker.addVideo(videoId, downloadRequest.getFile().getPath(), thumbUrl, downloadUrl, liked, viewCount, videoTitle);
                }
                dialog.dismiss();
            }
        });


    }

    /**
     * Landscape keeps the current params and gives the video view a full-size copy centred in its
     * parent; portrait puts the kept params back; any exception is swallowed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            int newOrientation = newConfig.orientation;
            if (newOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                savedLayoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();

                // A copy is made so the kept portrait params stay unchanged.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(savedLayoutParams);
                params.setMargins(0, 0, 0, 0);
                params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                params.width = RelativeLayout.LayoutParams.MATCH_PARENT;

                params.addRule(RelativeLayout.CENTER_IN_PARENT);

                videoView.setLayoutParams(params);
                fullscreen = true;
            } else if (newOrientation == Configuration.ORIENTATION_PORTRAIT) {
                // If portrait arrives before any landscape change, savedLayoutParams is still null
                // and the resulting exception is caught below.
                videoView.setLayoutParams(savedLayoutParams);
                fullscreen = false;
            }
        } catch (Exception ex) {

        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Logs the current position but saves the value captured in the last onPause.
        Log.d(TAG, "onSaveInstanceState Position=" + videoView.getCurrentPosition());
        outState.putInt(SEEK_KEY, seekPosition);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "onPause ");
        // Only a playing video is paused and its position kept; a paused video leaves seekPosition
        // as it was.
        if (videoView != null && videoView.isPlaying()) {
            seekPosition = videoView.getCurrentPosition();
            Log.d(TAG, "onPause mSeekPosition=" + seekPosition);
            videoView.pause();
        }
    }


    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites whatever onPause stored in this instance with the saved value.
        seekPosition = savedInstanceState.getInt(SEEK_KEY);
        Log.d(TAG, "onRestoreInstanceState Position=" + seekPosition);
    }

    /**
     * Every call adds a new banner view to the adView container. A failed banner leaves it, and
     * the first failure loads the second banner once more.
     */
    public void loadBannerAd(String ad_mob_banner_id) {
        RelativeLayout relativeLayout = findViewById(R.id.adView);
        BaseAdView adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(ad_mob_banner_id);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String second_banner = AppUtils.getAdUnitId(Play_Video_Activity.this,"second_banner");
                // The failed view is removed before any retry, so at most the retry's view remains
                // from this call.
                relativeLayout.removeView(adView);
                if (!bannerReloaded) {
                    bannerReloaded = true;
                    loadBannerAd(second_banner);
                }
            }
        });
        // Added before loading so the view is already in the layout when the ad arrives.
        relativeLayout.addView(adView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        adView.loadAd(adRequest);
    }

    /**
     * Handles the related-video response: a body with status 1 hides the progress bar and installs
     * a new VideoSearchAdapter. Any other response, and any failure, leave the progress bar
     * showing and the list unchanged.
     */
    public class VideoListCallback implements Callback<CategoryResponse> {
        public final Play_Video_Activity activity = Play_Video_Activity.this;

                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                        if (response.body() != null) {
                            // Status 1 is the only value treated as success here.
                            if (response.body().getStatus() == 1) {
                                progressBar.setVisibility(View.GONE);
                                VideoSearchAdapter vAdapter = new VideoSearchAdapter(Play_Video_Activity.this, response.body().getVideos(),
                                        new RelatedItemHolder(this, response));
                                // Notify the adapter that its data changed
                                vAdapter.notifyDataSetChanged();
                                recyclerView.setAdapter(vAdapter);
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    }
    }

}
