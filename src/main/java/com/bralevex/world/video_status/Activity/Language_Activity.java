/*
 * Language picker with eight tiles, a banner ad and a preloaded interstitial. onCreate loads the
 * banner through loadBanner, reads a saved language, starts the interstitial load and pairs the
 * tiles by index 0 to 3 between two listener classes. A pick goes through selectLanguage, which
 * stores language and langName in static AppUtils fields and opens Video_Category_Activity.
 */
package com.bralevex.world.video_status.Activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import app.handlers.LanguageSelectListenerOne;
import app.handlers.LanguageSelectListenerTwo;
import app.handlers.LanguageInterstitialLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.bralevex.world.video_status.R;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.util.AppUtils;

public class Language_Activity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout hindiLayout, gujaratiLayout, punjabiLayout,
            englishLayout, malayalamLayout, kannadaLayout, bhojpuriLayout, marathiLayout;
    public SharedPreferences preferences;

    /**
     * Read in onCreate from this activity's private preferences; 0 when nothing is stored.
     */
    public int savedLanguage;
    /**
     * False until the first banner failure and never reset, so each activity instance retries the
     * banner at most once.
     */
    public boolean bannerReloaded;

    public InterstitialAd interstitialAd;
    public ProgressDialog progressDialog;



    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("Languages");
        actionBar.setDisplayHomeAsUpEnabled(true);

        // The same "first_banner" key is looked up again for the retry inside loadBanner.
        String adUnitId = AppUtils.getAdUnitId(Language_Activity.this, "first_banner");


        loadBanner(adUnitId);

        preferences = getPreferences(DEFAULT_FLAG);
        savedLanguage = preferences.getInt(null, 0);

        progressDialog = new ProgressDialog(Language_Activity.this, R.style.Alert);
        progressDialog.setMessage("Show Ads...");

        String secondInterstitialAdId = AppUtils.getAdUnitId(Language_Activity.this, "second_interstitial");
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        // The result goes to LanguageInterstitialLoader; onCreate does not wait for it.
        InterstitialAd.load(Language_Activity.this, secondInterstitialAdId, new AdRequest(requestBuilder), new LanguageInterstitialLoader(Language_Activity.this));

        hindiLayout = findViewById(R.id.rel_hindi);
        gujaratiLayout = findViewById(R.id.rel_gujarati);
        punjabiLayout = findViewById(R.id.rel_punjabi);
        englishLayout = findViewById(R.id.rel_english);
        malayalamLayout = findViewById(R.id.rel_malayalam);
        kannadaLayout = findViewById(R.id.rel_kannad);
        bhojpuriLayout = findViewById(R.id.rel_bhojpuri);
        marathiLayout = findViewById(R.id.rel_marathi);

        // Tiles come in pairs for each index 0 to 3, one per listener class, so a tile is
        // identified by class and index together.
        hindiLayout.setOnClickListener(new LanguageSelectListenerTwo(Language_Activity.this, 0));
        gujaratiLayout.setOnClickListener(new LanguageSelectListenerOne(Language_Activity.this, 0));

        punjabiLayout.setOnClickListener(new LanguageSelectListenerTwo(Language_Activity.this, 1));
        englishLayout.setOnClickListener(new LanguageSelectListenerOne(Language_Activity.this, 1));

        malayalamLayout.setOnClickListener(new LanguageSelectListenerTwo(Language_Activity.this, 2));
        kannadaLayout.setOnClickListener(new LanguageSelectListenerOne(Language_Activity.this, 2));

        bhojpuriLayout.setOnClickListener(new LanguageSelectListenerTwo(Language_Activity.this, 3));
        marathiLayout.setOnClickListener(new LanguageSelectListenerOne(Language_Activity.this, 3));

    }

    /**
     * Both values travel through static AppUtils fields rather than Intent extras, so they are set
     * before startActivity and remain until the next pick overwrites them.
     */
    public final void selectLanguage(String language, String langName) {
        AppUtils.selectedLanguage = language;
        AppUtils.selectedLanguageName = langName;
        Intent intent = new Intent(Language_Activity.this, Video_Category_Activity.class);
        startActivity(intent);
    }

    public final void showInterstitial() {
        InterstitialAd ad = interstitialAd;
        if(ad != null) {
            ad.show(Language_Activity.this);
        }
    }



    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }



        return super.onOptionsItemSelected(item);
    }


    /**
     * Each call creates a new banner view and adds it to the container. A failed banner leaves it,
     * and the first failure loads the first banner once more.
     */
    public void loadBanner(String adUnitId) {
        // The banner goes into the existing RelativeLayout with id adView, which is looked up
        // again on every call.
        RelativeLayout container = findViewById(R.id.adView);


        BaseAdView mAdView = new AdView(Language_Activity.this);
        mAdView.setAdSize(AdSize.BANNER);
        mAdView.setAdUnitId(adUnitId);
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
                container.removeView(mAdView);
                // The failed view is removed first, so the retry's new banner does not sit beside
                // an empty one.
                if (!bannerReloaded) {
                    // The flag is set before the recursive call, so if the retry banner fails too
                    // it is removed and the chain stops there.
                    bannerReloaded = true;
                    loadBanner(AppUtils.getAdUnitId(Language_Activity.this, "first_banner"));
                }
            }
        });
        // Added before loading, so the view is already in the container if the failure handler
        // needs to remove it.
        container.addView(mAdView);

        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest request = new AdRequest(builder);

        // Start loading the ad.
        mAdView.loadAd(request);

    }

}
