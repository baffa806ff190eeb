/*
 * Shows a full-screen list of question and answer pairs, with an adaptive banner ad in the adView
 * container. onCreate sets up the banner and its listener first, then starts MobileAds
 * initialization, whose callback onAdsInitialized calls loadBannerAd. The list is filled from
 * oneliner_main's static fields at the end of onCreate. Back opens oneliner_main.
 */
package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

/**
 * List screen built from the static oneliner_main.currentQuestions and currentAnswers, read once in
 * onCreate, so both must hold the wanted lists before this activity starts. No item click listener
 * is attached here.
 */
public class oneliner_landing extends AppCompatActivity {

    ListView listView;
    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Divides the pixel width by the display density to get the width in dp that the adaptive size
     * expects; for example 1080 px at density 2.75 gives 392.7, truncated to 392.
     */
    private AdSize computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * initializationStatus is not looked at, so the banner request is made whatever it holds.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Neither super.onBackPressed nor finish is called, so this screen is not closed;
     * oneliner_main is started on top of it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), oneliner_main.class);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Stays hidden until the listener's onAdLoaded makes it visible; onAdFailedToLoad hides it
        // again.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // The size has to be set before loadAd runs in loadBannerAd, which only happens after
        // initialization.
        bannerAd.setAdSize(computeAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        // bannerAd is already assigned here, so the callback's loadBannerAd has a view to load
        // into.
        MobileAds.initialize(this, this::onAdsInitialized);

        QuestionAnswerAdapter adapter = new QuestionAnswerAdapter(this, oneliner_main.currentQuestions, oneliner_main.currentAnswers);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

    }
}
