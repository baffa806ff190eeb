/*
 * Lists five topic titles and, on a tap, records the row in selectedIndex and opens that topic's
 * activity. The banner is prepared in onCreate and loaded only after MobileAds initialization
 * calls onAdsInitialized. Back opens home.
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

public class quiz_main extends AppCompatActivity {
    /**
     * Row position of the last tap, written in onClicked before the range check, so a position
     * past 4 still overwrites it.
     */
    public static int selectedIndex = 0;
    /**
     * The order must match the branches in onClicked: index 0 opens basic_geo_main, 1
     * world_geo_one_main, 2 world_geo_two_main, 3 world_his_main and 4 vividh_main.
     */
    public static String[] titles = {
            "भूगोल", "विश्व भूगोल - 1", "विश्व भूगोल-2", "विश्व इतिहास", "विविध"
    };

    ListView listView;
    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Screen width in dp for the adaptive banner; for example 720 px at density 2.0 gives 360.
     */
    private AdSize computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * initializationStatus is not looked at, so the banner request goes out whatever it holds.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * Maps a list position to its activity; for example the fourth row (position 3) sets
     * selectedIndex to 3 and starts world_his_main. Any other position returns before
     * startActivity, so intent is never null when it is passed on.
     */
    private void onClicked (AdapterView parent, View view, int position, long id) {
        selectedIndex = position;
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(getApplicationContext(), basic_geo_main.class);
        } else if (position == 1) {
            intent = new Intent(getApplicationContext(), world_geo_one_main.class);
        } else if (position == 2) {
            intent = new Intent(getApplicationContext(), world_geo_two_main.class);
        } else if (position == 3) {
            intent = new Intent(getApplicationContext(), world_his_main.class);
        } else if (position == 4) {
            intent = new Intent(getApplicationContext(), vividh_main.class);
        } else {
            return;
        }
        startActivity(intent);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // super is not called and this activity is not finished, so home opens on top of it.
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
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

        // titles supplies the rows, so row positions line up with the indices onClicked switches
        // on.
        QuestionAdapter adapter = new QuestionAdapter(this, titles);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onClicked);
    }
}
