/*
 * Lists the levels of the category whose index basic_geo_main left in its static selectedCategory,
 * records the tapped level and opens basic_geo_quiz. onCreate builds a hidden banner, fills the
 * static levelNames from the category switch, and starts MobileAds.initialize. That initialization
 * callback then requests both the banner and an interstitial. When an interstitial has loaded, a
 * tap shows it first, and the full-screen callbacks start the quiz after dismissal or a failed
 * show. Otherwise the tap starts the quiz at once. Back clears both static selections and returns
 * to the category list.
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

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class basic_geo_level extends AppCompatActivity {
    /**
     * Replaced in each onCreate by the category switch. Because it is static, it keeps its last
     * value across instances of this activity.
     */
    public static String[] levelNames;
    /**
     * Zero-based list position of the tapped level, so "Level - 3" is stored as 2. It is reset to
     * 0 on back.
     */
    public static int selectedLevel = 0;

    AdView bannerAd;
    ListView listView;
    /**
     * Stays null until a load succeeds, and is set back to null on load failure, on show failure
     * and once shown. Each loaded ad is therefore shown at most once, and onLevelClicked otherwise
     * navigates directly.
     */
    private InterstitialAd interstitialAd;

    private AdSize createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        // Converts the screen width from pixels to dp and truncates it. For example, 1080 px at
        // density 2.75 gives 392.7, so 392 dp is passed for an anchored adaptive banner in the
        // current orientation.
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void loadInterstitial(AdRequest adRequest) {
        // The load is asynchronous, so a tap that comes before onAdLoaded finds the field still
        // null and skips the ad.
        InterstitialAd.load(this, this.getString(R.string.admob_interstitial_id), adRequest, new
                InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // Clearing the field on failure sends later taps straight to the quiz
                        // instead of waiting for an ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");

                    // Navigation to the quiz is moved into the dismiss callback, so with an ad
                    // loaded the quiz opens only after the ad closes, or when it fails to show.
                    interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("---AdMob---", "The ad was dismissed.");
                            // selectedLevel was already stored in onLevelClicked before show, so
                            // the quiz opened here sees the tapped level.
                            Intent intent = new Intent(getApplicationContext(), basic_geo_quiz.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            Log.d("---AdMob---", "The ad failed to show.");
                            interstitialAd = null;
                            // If the ad cannot be shown, the tap would otherwise lead nowhere, so
                            // the quiz is started here directly.
                            startActivity(new Intent(getApplicationContext(), basic_geo_quiz.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // This class requests no further interstitial after this, so later
                            // taps in this activity go straight to the quiz.
                            interstitialAd = null;
                            Log.d("---AdMob---", "The ad was shown.");
                        }
                    });
                    }
                });
    }

    /**
     * Ads are requested only from here, so nothing loads before the callback passed to
     * MobileAds.initialize runs.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        //Load banner ad
        loadBannerAd();
        //Load Interstitial ad
        requestInterstitial();
    }

    private void onLevelClicked(AdapterView<?> adapterView, View view, int i, long l) {
        // Stored before either branch runs, so it is already set whether navigation happens here
        // or later in an ad callback.
        selectedLevel = i;
        if (interstitialAd != null) {
            // Navigation is left to the full-screen callbacks installed in onAdLoaded, so nothing
            // opens the quiz in this branch.
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(getApplicationContext(), basic_geo_quiz.class);
            startActivity(intent);
        }
    }

    //ad loaders
    private void loadBannerAd() {
        // Each call builds a fresh request.
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    public void requestInterstitial() {
        // Public entry point that wraps loadInterstitial with a new default request.
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Both static selections go back to 0 before the category list is started again, so the
        // next visit begins from a clean state.
        selectedLevel = 0;
        basic_geo_main.selectedCategory = 0;
        startActivity(new Intent(getApplicationContext(), basic_geo_main.class));
        // finish removes this level list from the back stack, so going back from the category list
        // does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        //Set Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //ad
        FrameLayout adContainer = findViewById(R.id.adView);
        // Hidden from the start so no empty space shows. The listener below makes it visible only
        // after a banner actually loads.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        // The banner is attached here but requested only after onAdsInitialized, so the hidden
        // container covers the gap.
        adContainer.addView(bannerAd);
        // Shows the container on a successful load and hides it again on failure.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });

        // Initialization is asynchronous, and the switch and list setup below run without waiting
        // for it.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        // Each case is a category index and sets that category's level names.
        switch (basic_geo_main.selectedCategory) {
            // Cases 0 through 23 line up by position with the 24 entries of
            // basic_geo_main.categoryNames. For example, tapping the second category stores 1
            // there and yields the 20 levels of this case.
            case 0:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2"};
                break;

            case 1:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6",
                        "Level - 7", "Level - 8", "Level - 9", "Level - 10", "Level - 11", "Level - 12", "Level - 13", "Level - 14",
                        "Level - 15", "Level - 16", "Level - 17", "Level - 18", "Level - 19", "Level - 20"};
                break;

            case 2:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 3:
                basic_geo_level.levelNames = new String[]{"Level - 1"};
                break;

            case 4:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
                break;

            case 5:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 6:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
                break;

            case 7:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 8:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6"};
                break;

            case 9:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
                break;

            case 10:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2"};
                break;

            case 11:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2"};
                break;

            case 12:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
                break;

            case 13:
                basic_geo_level.levelNames = new String[]{"Level - 1"};
                break;

            case 14:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2"};
                break;

            case 15:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2"};
                break;

            case 16:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7"};
                break;

            case 17:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6"};
                break;

            case 18:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4"};
                break;

            case 19:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 20:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 21:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3", "Level - 4", "Level - 5", "Level - 6", "Level - 7", "Level - 8"};
                break;

            case 22:
                basic_geo_level.levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
                break;

            case 23:
                basic_geo_level.levelNames = new String[]{"Level - 1"};
                break;
        }

        // The switch has no default, so an index outside 0 to 23 leaves levelNames as an earlier
        // onCreate set it, and that array is what gets shown.
        QuestionAdapter adapter = new QuestionAdapter(this, levelNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);


        // The row position i passed here becomes selectedLevel.
        listView.setOnItemClickListener((adapterView, view, i, l) -> onLevelClicked(adapterView, view, i, l));
    }
}
