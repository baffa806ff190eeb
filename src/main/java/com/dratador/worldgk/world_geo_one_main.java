/*
 * Lists the fourteen topics held in topicNames, with an adaptive banner that appears only once it
 * loads. A tap stores the zero-based row in the static selectedIndex and then opens
 * world_geo_one_level, which reads that index in its onCreate to choose its level list. Back opens
 * quiz_main.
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

/**
 * Main Topic
 */
public class world_geo_one_main extends AppCompatActivity {
    ListView listView;
    /**
     * The order defines the indices 0..13 that world_geo_one_level branches on, so entries must be
     * added or reordered in both places together.
     */
    public static String[] topicNames = {"विश्व की झीलें", "विश्व के जलप्रपात"
            , "विश्व की नहरें", "विश्व के महाद्वीप"
            , "विश्व के द्वीप", "विश्व के मरुस्थल"
            , "विश्व के महासागर एवं सागर", "विश्व की प्रमुख जलसंधियाँ"
            , "विश्व की नदियाँ", "विश्व के नदी बांध"
            , "विश्व के स्थलरुध्द देश", "विश्व के बन्दरगाह"
            , "विश्व की प्राकृतिक वनस्पति", "विश्व की घासभूमियाँ"};
    /**
     * Set on every tap; world_geo_one_level resets it to 0 when the user backs out of the level
     * list.
     */
    public static int selectedIndex;

    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Divides the pixel width by density to get dp, truncated by the cast, for an anchored
     * adaptive banner.
     */
    private AdSize buildAdSize() {
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth);
    }

    /**
     * Called once the ads SDK reports initialization; only a banner is loaded on this screen.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * selectedIndex must be written before startActivity, because the level screen reads it while
     * it is being created.
     */
    private void onTopicClick(AdapterView<?> parent, View view, int position, long id) {

        selectedIndex = position;
        Intent i = new Intent(getApplicationContext(), world_geo_one_level.class);
        startActivity(i);


    }


    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }


    /**
     * super.onBackPressed is not called and finish is not called, so this activity stays in the
     * back stack under quiz_main.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(getApplicationContext(), quiz_main.class);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Hidden until the listener below reports a loaded banner.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(buildAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");

                adContainer.setVisibility(View.VISIBLE);
            }

        });

        // Load ads when initialization completes
        MobileAds.initialize(this, this::onAdsInitialized);
       // Rows show topicNames in array order, which keeps list positions equal to the indices
       // stored in selectedIndex.
       QuestionAdapter questionAdapter = new QuestionAdapter(this, topicNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onTopicClick);


    }
}
