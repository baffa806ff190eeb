/*
 * Shows the list of levels for the topic picked on world_geo_one_main and opens the quiz for the
 * tapped level. The list comes from the static world_geo_one_main.selectedIndex. The tapped row is
 * stored in the static levelIndex before the quiz screen is started. Once the ads SDK finishes
 * initializing, a banner and one interstitial are loaded. A tap shows the interstitial when one is
 * ready and starts the quiz from its dismiss or show-failure callback; otherwise it starts the
 * quiz at once. Back resets both static indices to 0 and returns to the topic list.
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

public class world_geo_one_level extends AppCompatActivity {
    ListView listView;
    /**
     * Replaced on every onCreate. If selectedIndex is outside 0..13, no branch assigns it, so the
     * previous array is kept (null on the first creation).
     */
    public static String[] levelNames;
    /**
     * Zero-based row of the tapped level. It is set on every tap and reset to 0 when leaving with
     * back.
     */
    public static int levelIndex;

    /**
     * Non-null only while a loaded ad is waiting to be shown. It is cleared on load failure, on
     * show and on show failure, so onLevelClick then opens the quiz directly.
     */
    private InterstitialAd interstitialAd;

    AdView bannerAd;


    /**
     * Converts the screen width from pixels to dp and truncates it. For example, 1080 px at
     * density 2.75 gives 392.7, cast to 392 dp, and an anchored adaptive banner is sized for that
     * width.
     */
    private AdSize buildAdSize() {
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth);
    }


    /**
     * The load is asynchronous; the result only reaches interstitialAd through these callbacks, so
     * an early tap finds it still null.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        // With the reference cleared, taps fall back to starting the quiz without
                        // an ad.
                        interstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        // The callback is attached as soon as the ad loads, so it is in place
                        // before any show.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("---AdMob---", "The ad was dismissed.");

                                // The quiz starts from this dismissal callback when an ad was shown
                                // (from onAdFailedToShowFullScreenContent when it failed to), so
                                // levelIndex must be set before.
                                Intent i = new Intent(getApplicationContext(), world_geo_one_quiz.class);
                                startActivity(i);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("---AdMob---", "The ad failed to show.");
                                // Dropping the reference and still opening the quiz keeps the tap
                                // from being lost when the ad cannot appear.
                                interstitialAd = null;
                                startActivity(new Intent(getApplicationContext(), world_geo_one_quiz.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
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
     * Runs after MobileAds.initialize completes. It loads the banner and makes the only
     * interstitial request this activity issues, so after that ad is used later taps go straight
     * to the quiz.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
        requestInterstitialAd();
    }

    /**
     * position is zero-based; tapping the third row sets levelIndex to 2 before any activity is
     * started.
     */
    private void onLevelClick(AdapterView<?> parent, View view, int position, long id) {

        levelIndex = position;
        // When an ad is ready, the quiz is not started here but from the ad's callbacks.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent i = new Intent(getApplicationContext(), world_geo_one_quiz.class);
            startActivity(i);
        }


    }


    /**
     * Uses a default request; whether the container is shown is decided by the listener set in
     * onCreate.
     */
    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }


    public void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    /**
     * super.onBackPressed is not called. finish removes this screen so it is not left under the
     * topic list.
     */
    @Override
    public void onBackPressed() {
        levelIndex = 0;
        world_geo_one_main.selectedIndex = 0;
        Intent intent = new Intent(getApplicationContext(), world_geo_one_main.class);
        startActivity(intent);
        finish();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // activity_list is the layout the topic screens also use; it provides the adView container
        // and the list.
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Kept hidden until a banner actually loads, and hidden again on failure, so no empty
        // strip is shown.
        final FrameLayout adContainer = findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Ad unit and size are set before the view is attached and before loadAd, which an AdView
        // requires.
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

        // Maps each topic position 0..13 to its number of levels, in the order of
        // world_geo_one_main.topicNames; for example, topic 3 gets seven levels and topics 1, 9
        // and 10 get one.
        int topicIndex = world_geo_one_main.selectedIndex;
        if (topicIndex == 0) {
            levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
        } else if (topicIndex == 1) {
            levelNames = new String[]{"Level - 1"};
        } else if (topicIndex == 2) {
            levelNames = new String[]{"Level - 1", "Level - 2"};
        } else if (topicIndex == 3) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4","Level - 5","Level - 6","Level - 7"};
        } else if (topicIndex == 4) {
            levelNames = new String[]{"Level - 1", "Level - 2", "Level - 3"};
        } else if (topicIndex == 5) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        } else if (topicIndex == 6) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4","Level - 5"};
        } else if (topicIndex == 7) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        } else if (topicIndex == 8) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        } else if (topicIndex == 9) {
            levelNames = new String[]{"Level - 1"};
        }else if (topicIndex == 10) {
            levelNames = new String[]{"Level - 1"};
        }else if (topicIndex == 11) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        }else if (topicIndex == 12) {
            levelNames = new String[]{"Level - 1", "Level - 2","Level - 3","Level - 4"};
        }else if (topicIndex == 13) {
            levelNames = new String[]{"Level - 1","Level - 2"};
        }

        QuestionAdapter questionAdapter = new QuestionAdapter(this, levelNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        // Taps go to onLevelClick, which records the position and decides between ad and quiz.
        listView.setOnItemClickListener(this::onLevelClick);


    }
}
