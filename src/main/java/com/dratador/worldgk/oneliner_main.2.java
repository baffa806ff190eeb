package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import e.d_2;

import r1.b_2;
import r1.e_2;
import r1.f_2;
import r1.h_2;
import r1.j_2;
import r1.k_2;
import r1.m_2;

public class oneliner_main extends d_2 {

    /**
     * Static, so the picked page and its slice stay readable after this activity is gone; each
     * pick overwrites them.
     */
    public static int selectedPosition, rangeEnd, rangeStart;
    public static String[] currentTitles = new String[30];
    public static String[] currentUrls = new String[30];
    ListView listView;
    h_2 bannerView;
    private a2.a_2 interstitialAd;

    private f_2 buildAdSize() {
        // Width in density-independent pixels, e.g. 1080 px at density 3.0 gives 360.
        int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return f_2.a(this, width);
    }

    private void loadBanner() {
        e_2 request = new e_2.a_2().c();
        bannerView.b(request);
    }

    private void loadInterstitial(e_2 adRequest) {
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest,
                new a2.b_2() {
                    @Override
                    public void b(a2.a_2 interstitialAd) {
                        oneliner_main.this.interstitialAd = interstitialAd;
                        Log.d("---AdMob---", "onAdLoaded");

                        interstitialAd.b(new j_2() {
                            @Override
                            public void b() {
                                Log.d("---AdMob---", "The ad was dismissed.");

                                // With a ready ad, the landing screen opens only here, after the
                                // ad is dismissed.
                                Intent intent = new Intent(getApplicationContext(), oneliner_landing.class);
                                startActivity(intent);
                            }

                            @Override
                            public void c(r1.a_2 adError) { Log.d("---AdMob---", "The ad failed to show.");
                            }

                            @Override
                            public void e() {
                                // Cleared once shown, so the same ad is never shown twice; later
                                // picks go straight to the landing screen until another one loads.
                                oneliner_main.this.interstitialAd = null;
                                Log.d("---AdMob---", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void a(k_2 loadAdError) {
                        Log.d("---AdMob----", loadAdError.c());
                        oneliner_main.this.interstitialAd = null;
                    }
                });
    }

    public void requestInterstitial()
    {
        e_2 adRequest = new e_2.a_2().c();
        loadInterstitial(adRequest);
    }

    private void onConsentGathered(w1.b_2 consentResult) {
        loadBanner();
        requestInterstitial();
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so Back always starts home instead of finishing this screen.
        Intent intent = new Intent(getApplicationContext(),home.class);
        startActivity(intent);
    }

    private void onItemPicked(AdapterView<?> parent, View view, int i, long id) {

        selectedPosition = i;
        // Copy the 30 entries of the picked page
        if (i == 0) {
            rangeStart = 0;
            rangeEnd =  30;

            for (int j = rangeStart; j < rangeEnd; j++) {
                currentTitles[j - rangeStart] = allTitles[j];
                currentUrls[j - rangeStart] = allUrls[j];
            }
        } else {
            // Page i covers entries i*30 to i*30+29, e.g. i=2 copies 60 to 89. allTitles and
            // allUrls need at least rangeEnd entries, or the copy throws
            // ArrayIndexOutOfBoundsException.
            rangeStart = i * 30;
            rangeEnd = rangeStart + 30;
            for (int j = rangeStart; j < rangeEnd; j++) {
                currentTitles[j - rangeStart] = allTitles[j];
                currentUrls[j - rangeStart] = allUrls[j];

            }
        }

        // When an ad is ready, navigation is left to its dismiss callback.
        if (interstitialAd != null) {
            interstitialAd.d(this);

        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent detail = new Intent(getApplicationContext(), oneliner_landing.class);
            startActivity(detail);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout container = findViewById(R.id.adView);
        // Hidden until the load callback shows it; a failed load hides it again.
        container.setVisibility(View.GONE);

        bannerView = new h_2(this);
        bannerView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerView.setAdSize(buildAdSize());
        container.addView(bannerView);

        bannerView.setAdListener(new b_2() {
            @Override
            public void n(k_2 adError) {
                Log.d("Banner", "Loading banner is failed");
                container.setVisibility(View.GONE);
            }

            @Override
            public void p() {
                Log.d("Banner", "Banner is loaded");
                container.setVisibility(View.VISIBLE);
            }
        });


        // Both loads wait for this callback; its result is not used.
        m_2.a(this, result -> onConsentGathered(result));

        QuestionAdapter arrayAdapter = new QuestionAdapter(this, categoryNames);

        listView = findViewById(R.id.list);

        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener((parent, view, i, id) -> onItemPicked((AdapterView<?>) parent, view, i, id));


    }
}
