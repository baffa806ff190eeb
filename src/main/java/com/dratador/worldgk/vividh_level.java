/*
 * Lists the levels of the topic chosen in vividh_main and opens vividh_quiz when a level is
 * tapped. onCreate reads vividh_main.selectedIndex twice: to title the screen from
 * vividh_main.topicNames and to pick how many level rows levelNames holds. A tap stores the
 * zero-based row in the static selectedLevel before vividh_quiz starts. Back resets both selection
 * statics and returns to vividh_main. The banner starts hidden and is loaded after MobileAds
 * initialization.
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class vividh_level extends AppCompatActivity {

    /**
     * Zero-based, so the row labelled Level - 1 is 0 and Level - 5 is 4.
     */
    public static int selectedLevel = 0;
    /**
     * Static and rebuilt in onCreate for each topic; if selectedIndex matches no branch, it keeps
     * whatever an earlier assignment left in it.
     */
    public static String[] levelNames;

    ListView listView;
    private AdView bannerAd;
    private FrameLayout adContainer;


    /**
     * The pixel width over the density, cast to int, gives the dp width for the adaptive banner;
     * 1080 / 3.0 = 360.
     */
    private AdSize computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * selectedLevel is set before startActivity, so it already holds the tapped row when
     * vividh_quiz is launched.
     */
    private void onLevelClicked(AdapterView parent, View view, int position, long id) {
        selectedLevel = position;
        Intent intent = new Intent(getApplicationContext(), vividh_quiz.class);
        startActivity(intent);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Both statics go back to 0 before vividh_main opens; this screen is finished after.
        selectedLevel = 0;
        vividh_main.selectedIndex = 0;
        Intent intent = new Intent(getApplicationContext(), vividh_main.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        adContainer = findViewById(R.id.adView);
        // Hidden until onAdLoaded shows it; onAdFailedToLoad hides it again.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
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

        MobileAds.initialize(this, this::onAdsInitialized);

        TextView textView = findViewById(R.id.app_title);
        // topicNames has nine entries, indices 0 to 8, the same range that the level branches
        // below cover.
        textView.setText(vividh_main.topicNames[vividh_main.selectedIndex]);

        // Level counts per topic index: 0 has 7, 1 has 26, 2 has 13, 3 has 5, 4 has 10, 5 has 2, 6
        // has 3, and 7 and 8 have 1 each.
        if (vividh_main.selectedIndex == 0) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7",
            };
        }  else if (vividh_main.selectedIndex == 1) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7", "Level - 8", "Level - 9",
                    "Level - 10", "Level - 11", "Level - 12", "Level - 13", "Level - 14", "Level - 15", "Level - 16", "Level - 17", "Level - 18", "Level - 19",
                    "Level - 20", "Level - 21", "Level - 22", "Level - 23", "Level - 24", "Level - 25", "Level - 26",
            };
        } else if (vividh_main.selectedIndex == 2) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7", "Level - 8", "Level - 9",
                    "Level - 10", "Level - 11", "Level - 12", "Level - 13",
            };
        } else if (vividh_main.selectedIndex == 3) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5",
            };
        } else if (vividh_main.selectedIndex == 4) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7", "Level - 8", "Level - 9",
                    "Level - 10",
            };
        } else if (vividh_main.selectedIndex == 5) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2"
            };
        } else if (vividh_main.selectedIndex == 6) {
            levelNames = new String[]{
                    "Level - 1", "Level - 2", "Level - 3"
            };
        }else if (vividh_main.selectedIndex == 7) {
            levelNames = new String[]{
                    "Level - 1"
            };
        }else if (vividh_main.selectedIndex == 8) {
            levelNames = new String[]{
                    "Level - 1"
            };
        }

        // The adapter gets the array chosen above, so the row count equals that topic's level
        // count, for example 13 rows for index 2.
        QuestionAdapter adapter = new QuestionAdapter(this, levelNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this::onLevelClicked);

    }
}
