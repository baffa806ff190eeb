/*
 * Lists nine topics and opens vividh_level for the tapped one, showing an interstitial first when
 * one is loaded. After MobileAds initialization, onAdsInitialized loads the banner and requests
 * one interstitial. The callbacks in loadInterstitialAd set or clear the interstitialAd field, and
 * onTopicClicked either shows that ad, leaving navigation to its full-screen callbacks, or starts
 * vividh_level at once. selectedIndex is the static that vividh_level reads for the chosen topic;
 * back opens quiz_main.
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

public class vividh_main extends AppCompatActivity {

    public static int selectedIndex = 0;
    /**
     * Nine titles, indices 0 to 8; vividh_level indexes this array with selectedIndex and builds
     * its level rows for the same nine indices.
     */
    public static String[] topicNames = {
            "1. अंतर्राष्ट्रीय दिवस",
            "2. प्रसिद्ध पुस्तकें",
            "3. प्रमुख पुरुस्कार तथा सम्मान",
            "4. विश्व में प्रथम",
            "5. विश्व में सर्वाधिक ब\u095cा, छोटा, लम्बा एवं ऊंचा",
            "6. प्रमुख देशों के राष्ट्रीय चिह्न",
            "7. विभिन्न देशों की संसद",
            "8. अंतर्राष्ट्रीय सीमाएं",
            "9. प्रमुख देशों के राष्ट्रीय पशु"
    };

    ListView listView;
    AdView bannerAd;
    private InterstitialAd interstitialAd;


    /**
     * dp width for the adaptive banner; for example 1080 px / 2.625 density = 411.4, cast to 411.
     */
    private AdSize computeAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * interstitialAd is set only in onAdLoaded and cleared in onAdFailedToLoad and in
     * onAdShowedFullScreenContent.
     * onTopicClicked uses it as the readiness check.
     */
    private void loadInterstitialAd(AdRequest adRequest) {
        // Uses the admob_interstitial_id resource as the unit id, separate from the banner's
        // banner_ad_unit_id.
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("---AdMob----", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Assigned before the full-screen callback is attached, so show in
                        // onTopicClicked finds the callback already set.
                        interstitialAd = ad;
                        Log.d("---AdMob---", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("---AdMob---", "The ad was dismissed.");
                                // On the interstitial path vividh_level starts here or, when the
                                // ad fails to show, in onAdFailedToShowFullScreenContent.
                                Intent intent = new Intent(getApplicationContext(), vividh_level.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("---AdMob---", "The ad failed to show.");
                                // Cleared so the next tap goes straight to vividh_level instead of
                                // trying this ad again.
                                interstitialAd = null;
                                startActivity(new Intent(getApplicationContext(), vividh_level.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Nothing requests another one here. requestInterstitial runs only
                                // from onAdsInitialized, so once one is shown, later clicks go
                                // straight to vividh_level.
                                interstitialAd = null;
                                Log.d("---AdMob---", "The ad was shown.");
                            }
                        });
                    }
                });
    }

    /**
     * Both requests are made whatever initializationStatus holds.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
        requestInterstitial();
    }

    private void onTopicClicked(AdapterView parent, View view, int position, long id) {
        // Set before either path so vividh_level reads the clicked topic whether it starts now or
        // from onAdDismissedFullScreenContent.
        vividh_main.selectedIndex = position;
        // A loaded ad is shown, and vividh_level is started later by its dismiss or show-failure
        // callback; with no ad loaded, the screen opens right away.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent intent = new Intent(getApplicationContext(), vividh_level.class);
            startActivity(intent);
        }
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Builds a fresh default AdRequest for each interstitial load.
     */
    public void requestInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitialAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Starts quiz_main without super or finish, so this list stays beneath it.
        Intent intent = new Intent(getApplicationContext(), quiz_main.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A local rather than a field; being effectively final lets the anonymous AdListener below
        // capture it.
        FrameLayout adContainer = findViewById(R.id.adView);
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

        // Called after the banner and its listener are set up, since the callback loads into
        // bannerAd.
        MobileAds.initialize(this, this::onAdsInitialized);

        // Rows follow the order of topicNames, so the row position passed to onTopicClicked is a
        // valid topicNames index.
        QuestionAdapter adapter = new QuestionAdapter(this, topicNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(this::onTopicClicked);

    }
}
