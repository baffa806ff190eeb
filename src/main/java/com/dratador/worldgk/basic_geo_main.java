/*
 * Shows the 24 category titles as a list. A tap stores the zero-based row index in the static
 * selectedCategory and starts basic_geo_level, whose switch turns that index into a level list. A
 * banner is attached hidden in onCreate, requested only once MobileAds.initialize calls back, and
 * shown only after it loads. Back starts quiz_main without finishing this screen.
 */
package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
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

public class basic_geo_main extends AppCompatActivity {

    /**
     * The position in this array is the index stored in selectedCategory, so the entry marked
     * Category 1 is index 0. basic_geo_level's switch cases follow this order, so reordering or
     * inserting titles here changes which level list each title gets.
     */
    public static String[] categoryNames = new String[]{
            "भूगोल : अर्थ एवं विषय क्षेत्र",            // Category 1
            "सौरमंडल",                                 // Category 2
            "पृथ्वी की आंतरिक संरचना",                 // Category 3
            "महाद्वीप एवं महासागरीय नितल की उत्पत्ति",   // Category 4
            "अक्षांश व देशांतर",                       // Category 5
            "अंतर्राष्ट्रीय तिथि रेखा व समय",           // Category 6
            "चट्टान",                                  // Category 7
            "भूकंप",                                   // Category 8
            "ज्वालामुखी",                               // Category 9
            "महासागरीय जलधाराएँ",                      // Category 10
            "महासागरीय लवणता",                         // Category 11
            "प्रवाल भित्ति",                            // Category 12
            "महासागरीय नितल",                          // Category 13
            "ज्वार-भाटा",                              // Category 14
            "डेल्टा",                                  // Category 15
            "मानचित्रों पर अंकित रेखाएं",               // Category 16
            "पर्वत, पठार एवं मैदान",                   // Category 17
            "वायुमंडल की संरचना",                       // Category 18
            "पवन",                                    // Category 19
            "चक्रवात एवं प्रतिचक्रवात",                  // Category 20
            "मेघ एवं वर्षण",                            // Category 21
            "भौगोलिक स्थलाकृतियाँ",                     // Category 22
            "भौगोलिक यंत्र",                           // Category 23
            "भौगोलिक ग्रन्थ एवं उनके लेखक"   // Category 24
    };

    /**
     * Static so it outlives this activity. basic_geo_level reads it in onCreate and sets it back
     * to 0 on back.
     */
    public static int selectedCategory = 0;

    ListView listView;

    private AdView bannerAd;
    /**
     * Kept as a field so the ad listener can toggle its visibility after onCreate has returned.
     */
    private FrameLayout adContainer;

    //ad
    private AdSize createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Screen width in dp, truncated toward zero, for the anchored adaptive banner size. This
        // is the same calculation the level screen uses.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The banner is requested only after the callback passed to MobileAds.initialize runs.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void onCategoryClicked(AdapterView<?> adapterView, View view, int i, long l) {
        // Zero-based row index; for example, the third title stores 2.
        selectedCategory = i;
        Intent intent = new Intent(getApplicationContext(), basic_geo_level.class);
        startActivity(intent);
    }

    //ad loader
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // finish is not called, so this category list stays on the back stack beneath quiz_main.
        startActivity(new Intent(getApplicationContext(), quiz_main.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        //Set Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Hidden until the banner listener reports a successful load, so an unfilled ad slot takes
        // no space.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // Asynchronous; the list below is set up without waiting, and the banner request happens
        // in the callback.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        // The adapter shows categoryNames in order, so list positions match the indices the level
        // screen's switch expects.
        QuestionAdapter adapter = new QuestionAdapter(this, categoryNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((adapterView, view, i, l) -> onCategoryClicked(adapterView, view, i, l));
    }
}
