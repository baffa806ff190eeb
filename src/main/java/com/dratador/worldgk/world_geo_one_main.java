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

import r1.f_2;
import r1.h_2;
import r1.k_2;
import r1.m_2;

/**
 * Main Topic
 */
public class world_geo_one_main extends AppCompatActivity {
    ListView listView;
    /**
     * Row position is stored as selectedIndex, and world_geo_one_level branches on indexes 0–13 in
     * this order. Reordering or adding topics means changing those branches too.
     */
    public static String[] topicNames = {"विश्व की झीलें", "विश्व के जलप्रपात"
            , "विश्व की नहरें", "विश्व के महाद्वीप"
            , "विश्व के द्वीप", "विश्व के मरुस्थल"
            , "विश्व के महासागर एवं सागर", "विश्व की प्रमुख जलसंधियाँ"
            , "विश्व की नदियाँ", "विश्व के नदी बांध"
            , "विश्व के स्थलरुध्द देश", "विश्व के बन्दरगाह"
            , "विश्व की प्राकृतिक वनस्पति", "विश्व की घासभूमियाँ"};
    public static int selectedIndex;

    private h_2 bannerAd;
    private FrameLayout adContainer;

    private f_2 buildAdSize() {
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return f_2.a(this, screenWidth);
    }

    private void onConsentReady(w1.b_2 consentInformation) {
        loadBannerAd();
    }

    private void onTopicClick(AdapterView<?> parent, View view, int position, long id) {

        // Set before the level screen starts, because its onCreate reads this value.
        selectedIndex = position;
        Intent i = new Intent(getApplicationContext(), world_geo_one_level.class);
        startActivity(i);


    }


    private void loadBannerAd() {
        r1.e_2 adRequest = new r1.e_2.a_2().c();
        bannerAd.b(adRequest);
    }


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
        adContainer.setVisibility(View.GONE);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(buildAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new r1.b_2() {
            @Override
            public void n(k_2 adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");

                adContainer.setVisibility(View.VISIBLE);
            }

        });

        // Load ads when initialization completes
        m_2.a(this, this::onConsentReady);
       QuestionAdapter questionAdapter = new QuestionAdapter(this, topicNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onTopicClick);


    }
}
