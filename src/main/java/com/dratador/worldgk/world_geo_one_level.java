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
import r1.j_2;
import r1.k_2;
import r1.m_2;

/**
 * Lists level rows for the topic picked in world_geo_one_main and starts world_geo_one_quiz,
 * showing interstitialAd first when one has loaded.
 */
public class world_geo_one_level extends AppCompatActivity {
    ListView listView;
    public static String[] levelNames;
    /**
     * Static, so the chosen row position outlives this activity and any class can read it as
     * world_geo_one_level.levelIndex.
     */
    public static int levelIndex;

    private a2.a_2 interstitialAd;

    h_2 bannerAd;


    private f_2 buildAdSize() {
        // Width in dp, truncated: 1080 px at density 2.75 gives 392.
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return f_2.a(this, screenWidth);
    }


    private void loadInterstitialAd(r1.e_2 adRequest) {
        a2.a_2.a(this, getString(R.string.admob_interstitial_id), adRequest,
                new a2.b_2() {
                    @Override
                    public void a(k_2 loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.c());
                        // Clearing it makes later clicks take the no-ad path in onLevelClick and
                        // start the quiz directly.
                        interstitialAd = null;

                    }

                    @Override
                    public void b(a2.a_2 ad) {
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        interstitialAd.b(new j_2() {
                            @Override
                            public void b() {
                                Log.d("---AdMob---", "The ad was dismissed.");

                                // The quiz starts from this dismissal callback when an ad was shown
                                // (from c when it failed to), so levelIndex must be set before.
                                Intent i = new Intent(getApplicationContext(), world_geo_one_quiz.class);
                                startActivity(i);
                            }

                            @Override
                            public void c(r1.a_2 adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("---AdMob---", "The ad failed to show.");
                                interstitialAd = null;
                                startActivity(new Intent(getApplicationContext(), world_geo_one_quiz.class));
                            }

                            @Override
                            public void e() {
                                // Called when fullscreen content is shown.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("---AdMob---", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Both loads wait for this callback; bannerAd is created in onCreate before the callback is
     * registered, so it is not null here.
     */
    private void onConsentReady(w1.b_2 consentInformation) {
        loadBannerAd();
        requestInterstitialAd();
    }

    private void onLevelClick(AdapterView<?> parent, View view, int position, long id) {

        // Stored before either branch because the quiz can start later, from the ad's dismissal
        // callback.
        levelIndex = position;
        if (interstitialAd != null) {
            interstitialAd.d(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent i = new Intent(getApplicationContext(), world_geo_one_quiz.class);
            startActivity(i);
        }


    }


    private void loadBannerAd() {
        r1.e_2 adRequest = new r1.e_2.a_2().c();
        bannerAd.b(adRequest);
    }


    public void requestInterstitialAd() {
        r1.e_2 adRequest = new r1.e_2.a_2().c();
        loadInterstitialAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Both indexes go back to 0 before returning to the topic list.
        levelIndex = 0;
        world_geo_one_main.selectedIndex = 0;
        Intent intent = new Intent(getApplicationContext(), world_geo_one_main.class);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        final FrameLayout adContainer = findViewById(R.id.adView);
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

        // Picks the level count per topic index. Indexes 0–13 match the 14 entries of
        // world_geo_one_main.topicNames. For example, index 3 gives 7 rows, at positions 0–6. Any
        // other index runs no branch, and levelNames keeps its earlier static value, or stays null
        // if it was never set.
        int s = world_geo_one_main.selectedIndex;
        if (s == 0) {
            levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
        } else if (s == 1) {
            levelNames = new String[]{"Level - 1"};
        } else if (s == 2) {
            levelNames = new String[]{"Level - 1", "Level - 2"};
        } else if (s == 3) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4","Level - 5","Level - 6","Level - 7"};
        } else if (s == 4) {
            levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
        } else if (s == 5) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        } else if (s == 6) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4","Level - 5"};
        } else if (s == 7) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        } else if (s == 8) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        } else if (s == 9) {
            levelNames = new String[]{"Level - 1"};
        }else if (s == 10) {
            levelNames = new String[]{"Level - 1"};
        }else if (s == 11) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        }else if (s == 12) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        }else if (s == 13) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        }

        QuestionAdapter questionAdapter = new QuestionAdapter(this, levelNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onLevelClick);


    }
}
