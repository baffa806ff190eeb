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

import r1.f_2;
import r1.h_2;
import r1.k_2;
import r1.m_2;

/**
 * List screen built from the static oneliner_main.currentTitles and currentUrls, read once in
 * onCreate, so both must hold the wanted lists before this activity starts. No item click listener
 * is attached here.
 */
public class oneliner_landing extends AppCompatActivity {

    ListView listView;
    private h_2 bannerAd;
    private FrameLayout adContainer;

    /**
     * Screen width converted from pixels to dp; e.g. 1080 px at density 2.75 gives 392.7,
     * truncated to 392.
     */
    private f_2 computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return f_2.a(this, adWidth);
    }

    /**
     * consentError is not looked at, so the banner request is made whatever it holds.
     */
    private void onConsentGathered(w1.b_2 consentError) {
        loadBannerAd();
    }

    private void loadBannerAd() {
        r1.e_2 adRequest = new r1.e_2.a_2().c();
        bannerAd.b(adRequest);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so back opens oneliner_main and this screen is not
        // finished here.
        Intent intent = new Intent(getApplicationContext(), oneliner_main.class);
        startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Stays hidden until the listener's p() makes it visible; n() hides it again.
        adContainer.setVisibility(View.GONE);
        bannerAd = new h_2(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(computeAdSize());
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new r1.b_2() {
            @Override
            public void n(k_2 loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
        });

        m_2.a(this, this::onConsentGathered);

        QuestionAnswerAdapter adapter = new QuestionAnswerAdapter(this, oneliner_main.currentTitles, oneliner_main.currentUrls);
        listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(adapter);

    }
}
