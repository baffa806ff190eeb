/*
 * Lists fourteen topics from topicNames with an adaptive banner that is made visible only after it
 * loads. A tap stores the zero-based row in the static selectedIndex and then starts
 * world_geo_two_level. Back starts quiz_main without finishing this screen.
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

public class world_geo_two_main extends AppCompatActivity {
    ListView listView;
    /**
     * Array order fixes the position stored in selectedIndex for each topic, so reordering entries
     * changes which index a topic is opened with.
     */
    public static String[] topicNames = {"विश्व के प्राकृतिक प्रदेश", "विश्व की कृषि",
            "विश्व मत्स्यन", "विश्व के खनिज संसाधन",
            "विश्व के ऊर्जा संसाधन", "विश्व के प्रमुख उद्योग",
            "विश्व की परिवहन व्यवस्था", "विश्व की जनसंख्या",
            "विश्व की जनजातियाँ", "विश्व के देशों के भौगोलिक उपनाम",
            "नदियों के किनारे अवस्थित नगर ", "कृषि के प्रकार",
            "प्रमुख देशों एवं नगरों के प्राचीन नाम", "नगरों के उपनाम"};
    /**
     * Written on each tap before the next activity starts; nothing on this screen resets it.
     */
    public static int selectedIndex;

    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Screen width in pixels divided by density, cast to int dp, sizes the anchored adaptive
     * banner.
     */
    private AdSize buildAdSize() {
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth);
    }

    /**
     * Invoked when MobileAds.initialize completes; this screen loads only a banner, no
     * interstitial.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * selectedIndex is set before startActivity so world_geo_two_level can read the chosen
     * position.
     */
    private void onTopicClick(AdapterView<?> parent, View view, int position, long id) {

        selectedIndex = position;
        Intent i = new Intent(getApplicationContext(), world_geo_two_level.class);
        startActivity(i);


    }


    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }


    /**
     * super.onBackPressed and finish are both skipped, so this activity remains in the back stack
     * beneath quiz_main.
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
        // The container stays hidden unless the listener below reports a loaded banner.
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

        // Each row shows the entry of topicNames at the same position that onTopicClick receives.
        QuestionAdapter questionAdapter = new QuestionAdapter(this, topicNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onTopicClick);


    }
}
