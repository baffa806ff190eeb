/*
 * Shows a fullscreen list of world-geography topic titles, opens geo_t_world_landing for the
 * tapped row, and shows an adaptive banner ad below the list. onCreate builds the banner inside a
 * hidden container and then starts the Mobile Ads SDK. The SDK's init callback calls loadBannerAd,
 * and the ad listener then shows or hides the container. The tapped row's position goes into the
 * static selectedIndex just before the next activity starts; no Intent extra carries it.
 */
package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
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

public class geo_t_world_main extends AppCompatActivity {
    // Data holding fields for displaying on list
    public static  String[] titles = {
            "विश्व की प्रमुख फसलें एवं उत्पादक देश",
            "विश्व के प्रमुख खनिज एवं उत्पादक देश",
            "विश्व के विनिर्माण उद्योग",
            "विश्व के प्रमुख औद्योगिक नगर",
            "विश्व की प्रमुख जनजातियाँ",
            "विश्व की प्रमुख वनस्पति",
            "कबीलाई मानवों के कुछ प्रमुख आवास",
            "विश्व के प्रमुख भौगोलिक उपनाम",
            "विश्व के प्रसिद्ध स्थान",
            "विश्व की प्रमुख भौगोलिक खोजें",
            "विश्व के महासागर",
            "विश्व की प्रमुख नहरें",
            "विश्व की प्रमुख जलसन्धियाँ",
            "विश्व के प्रमुख जलडमरूमध्य",
            "विश्व की प्रमुख नदियाँ",
            "नदियों के किनारे बसे प्रमुख नगर",
            "विश्व के प्रमुख जल प्रपात",
            "विश्व की प्रमुख झीलें",
            "विश्व के प्रमुख पर्वत शिखर",
            "विश्व के प्रमुख द्वीप",
            "विश्व के प्रमुख पठार",
            "विश्व के प्रमुख रेगिस्तान",
            "विश्व के प्रमुख देशों की राजधानी एवं मुद्रा",
            "विश्व के भू आवेष्ठित देश",
            "विश्व प्रसिद्ध स्थल"
    };
    /**
     * Zero-based position of the last tapped row, matching an index into titles; it is public and
     * static so the choice outlives this instance and can be read without an Intent extra.
     */
    public static int selectedIndex;
    ListView listView;

    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Builds an anchored adaptive banner size that spans the full screen width in the current
     * orientation.
     */
    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.7, so the ad
        // width is 392 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Kept hidden so no empty ad strip shows while loading or after a failed load.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        // The AdView is created in code rather than inflated so its size can be computed from the
        // screen at runtime.
        adContainer.addView(bannerAd);

        // Show the ad container only once a banner has loaded.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // Loading waits for SDK initialization; bannerAd is already set up by this point, because
        // the callback goes straight to loadBannerAd.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        // Adapter class is used to convert local array to list rows
        QuestionAdapter questionAdapter=new QuestionAdapter(this,titles);
        listView=findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        // Row positions follow the order of titles, so tapping the first row yields position 0.
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(parent, view, position, id));

    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void onListItemClick(AdapterView parent, View v, int position, long id)
    {
        // Stored before startActivity so the value is already set when the landing screen is
        // created.
        selectedIndex = position ;
        Intent intent=new Intent(getApplicationContext(),geo_t_world_landing.class);
        startActivity(intent);

    }

    /**
     * Sends a default request with no extra targeting; the result reaches the listener set in
     * onCreate.
     */
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

}
