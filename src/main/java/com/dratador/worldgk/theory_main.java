/*
 * Lists three section titles and, on a tap, stores the row in selectedIndex and opens that
 * section's activity. onCreate prepares a hidden banner and starts MobileAds initialization, whose
 * callback loads it, then fills the list and attaches onClicked. Back goes to home.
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

public class theory_main extends AppCompatActivity {

    /**
     * Written by onClicked with the tapped row, even when the row matches no branch.
     */
    public static int selectedIndex = 0;
    /**
     * Row i here must line up with branch i in onClicked: 0 is geo_t_world_main, 1 is world_t_main
     * and 2 is misc_t_main.
     */
    public static String[] titles = {
            "विश्व भूगोल", "विश्व इतिहास", "विविध"
    };

    ListView listView;
    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Width in dp for the anchored adaptive banner: the pixel width divided by the density and
     * truncated, so 1440 / 3.5 = 411.4 gives 411.
     */
    private AdSize computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * The banner request is made whatever initializationStatus holds.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * For example a tap on the second row gives position 1 and starts world_t_main; positions
     * above 2 return before startActivity, so the null intent is never passed on.
     */
    private void onClicked (AdapterView parent, View view, int position, long id) {
        selectedIndex = position;
        Intent intent = null;
        if (position == 0) {
            intent = new Intent(getApplicationContext(), geo_t_world_main.class);
        } else if (position == 1) {
            intent = new Intent(getApplicationContext(), world_t_main.class);
        }  else if (position == 2) {
            intent = new Intent(getApplicationContext(), misc_t_main.class);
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
        // Opens home without finish or super, so this screen stays below it.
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

        // Must follow setAdSize and addView, since the callback loads the banner that those lines
        // prepared.
        MobileAds.initialize(this, this::onAdsInitialized);

        QuestionAdapter adapter = new QuestionAdapter(this, titles);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this::onClicked);
    }
}
