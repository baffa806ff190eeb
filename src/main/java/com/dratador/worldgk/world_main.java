/*
 * Shows a list of Hindi topic titles and routes each tap to world_landing, putting an interstitial
 * ad in front of two out of every three rows. onCreate builds an adaptive banner in a hidden
 * container, starts Mobile Ads initialization and binds the list. The init callback then loads the
 * banner and one interstitial. The interstitial sits in a single field that the load callback, the
 * full-screen callbacks and showInterstitial all share; null there means no ad is ready, and a tap
 * then navigates at once with a toast. Back starts home.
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
import android.widget.Toast;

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

public class world_main extends AppCompatActivity {

    /**
     * Created in onCreate and loaded only from loadBanner. It is constructed before
     * MobileAds.initialize is called, so it is already assigned when the init callback reaches
     * loadBanner.
     */
    AdView bannerAd;
    /**
     * The one ready interstitial, or null. It is set in onAdLoaded and cleared on load failure, on
     * a failed show and as soon as the ad is shown, so showInterstitial can test it for null to
     * choose between showing and navigating directly.
     */
    private InterstitialAd interstitialAd;

    /**
     * Computes an anchored adaptive banner size for the full screen width in the current
     * orientation. The SDK takes the width in density-independent pixels, so the pixel width is
     * divided by the display density.
     */
    private AdSize buildAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        // Converts pixels to dp and truncates toward zero; for example 1080 px at density 2.75
        // gives 392.7, cast to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The size depends on orientation, so it matches the orientation at the moment onCreate
        // runs and is not recomputed later here.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Requests one interstitial for the ad unit id held in the string resources. The result
     * arrives asynchronously in the callback below, which is the only place the field is set to a
     * loaded ad.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this,getString(R.string.admob_interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            // On load failure the field is cleared, so later taps on ad-gated rows show the toast
            // and open world_landing directly; no retry is made here.
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.d("---AdMob----", loadAdError.getMessage());
                interstitialAd = null;
            }
            // A successful load stores the ad in the shared field, where the next showInterstitial
            // call finds it.
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                Log.d("---AdMob---", "onAdLoaded");

                // The content callback is attached as soon as the ad loads, so it is in place
                // before showInterstitial can call show(this).
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    // Nothing in this callback finishes the activity, so after dismissal this list
                    // stays on the back stack beneath world_landing.
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        Log.d("---AdMob---", "The ad was dismissed.");
                        // The navigation for ad-gated rows happens here, in the dismissal branch
                        // (or in onAdFailedToShowFullScreenContent when the ad fails to show), not
                        // in handleItemClick.
                        Intent intent = new Intent(getApplicationContext(), world_landing.class);
                        startActivity(intent);
                    }
                    // The reference is dropped so this ad is not offered again, and the user still
                    // reaches world_landing, the same destination as after a dismissal.
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        Log.d("---AdMob---", "The ad failed to show.");
                        interstitialAd = null;
                        startActivity(new Intent(getApplicationContext(), world_landing.class));
                    }
                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Clearing the reference on show means each loaded interstitial is shown
                        // at most once. Later taps take the toast-and-navigate branch in
                        // showInterstitial until requestInterstitialAd runs again. In this class,
                        // requestInterstitialAd is called only from onAdsInitialized.
                        interstitialAd = null;
                        Log.d("---AdMob---", "The ad was shown.");
                    }
                });
            }
        });
    }



    /**
     * Runs from the Mobile Ads initialization callback and starts the banner load and a single
     * interstitial load, both using fields that onCreate prepared; the status argument is not
     * read.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBanner();
        requestInterstitialAd();

    }

    /**
     * Back first starts home and then hands over to the default back handling, which normally
     * finishes this activity, so home ends up on top.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), home.class);
        startActivity(intent);
        super.onBackPressed();
    }

    /**
     * Routes a tapped row by its position in topics. Every index divisible by 3 (0, 3, 6 … 54)
     * opens world_landing directly. Every other index goes through showInterstitial, which also
     * reaches world_landing after the ad closes or fails to show, or at once when no ad is loaded.
     */
    private void handleItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The position is stored in the static field before any branch runs, so it records the
        // last tapped row whether that row navigates directly or through an ad.
        selectedIndex = i;
        // The checks are separate ifs, but each compares the same value with a distinct constant,
        // so exactly one matches for a position from 0 to 89 and none matches outside that range.
        if (selectedIndex == 0) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 1) {
            showInterstitial();
        }
        if (selectedIndex == 2) {
            showInterstitial();
        }
        if (selectedIndex == 3) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 4) {
            showInterstitial();
        }
        if (selectedIndex == 5) {
            showInterstitial();
        }
        if (selectedIndex == 6) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 7) {
            showInterstitial();
        }
        if (selectedIndex == 8) {
            showInterstitial();
        }
        if (selectedIndex == 9) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 10) {
            showInterstitial();
        }
        if (selectedIndex == 11) {
            showInterstitial();
        }
        if (selectedIndex == 12) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 13) {
            showInterstitial();
        }
        if (selectedIndex == 14) {
            showInterstitial();
        }
        if (selectedIndex == 15) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 16) {
            showInterstitial();
        }
        if (selectedIndex == 17) {
            showInterstitial();
        }
        if (selectedIndex == 18) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 19) {
            showInterstitial();
        }
        if (selectedIndex == 20) {
            showInterstitial();
        }
        if (selectedIndex == 21) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 22) {
            showInterstitial();
        }
        if (selectedIndex == 23) {
            showInterstitial();
        }
        if (selectedIndex == 24) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 25) {
            showInterstitial();
        }
        if (selectedIndex == 26) {
            showInterstitial();
        }
        if (selectedIndex == 27) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 28) {
            showInterstitial();
        }
        if (selectedIndex == 29) {
            showInterstitial();
        }
        if (selectedIndex == 30) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 31) {
            showInterstitial();
        }
        if (selectedIndex == 32) {
            showInterstitial();
        }
        if (selectedIndex == 33) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 34) {
            showInterstitial();
        }
        if (selectedIndex == 35) {
            showInterstitial();
        }
        if (selectedIndex == 36) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 37) {
            showInterstitial();
        }
        if (selectedIndex == 38) {
            showInterstitial();
        }
        if (selectedIndex == 39) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 40) {
            showInterstitial();
        }
        if (selectedIndex == 41) {
            showInterstitial();
        }
        if (selectedIndex == 42) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 43) {
            showInterstitial();
        }
        if (selectedIndex == 44) {
            showInterstitial();
        }
        if (selectedIndex == 45) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 46) {
            showInterstitial();
        }
        if (selectedIndex == 47) {
            showInterstitial();
        }
        if (selectedIndex == 48) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 49) {
            showInterstitial();
        }
        if (selectedIndex == 50) {
            showInterstitial();
        }
        if (selectedIndex == 51) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 52) {
            showInterstitial();
        }
        if (selectedIndex == 53) {
            showInterstitial();
        }
        if (selectedIndex == 54) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        // topics holds 56 titles, so 55 is its last position; it takes the ad branch because 55 is
        // not divisible by 3.
        if (selectedIndex == 55) {
            showInterstitial();
        }
        if (selectedIndex == 56) {
            showInterstitial();
        }
        if (selectedIndex == 57) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 58) {
            showInterstitial();
        }
        if (selectedIndex == 59) {
            showInterstitial();
        }
        if (selectedIndex == 60) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 61) {
            showInterstitial();
        }
        if (selectedIndex == 62) {
            showInterstitial();
        }
        if (selectedIndex == 63) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 64) {
            showInterstitial();
        }
        if (selectedIndex == 65) {
            showInterstitial();
        }
        if (selectedIndex == 66) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 67) {
            showInterstitial();
        }
        if (selectedIndex == 68) {
            showInterstitial();
        }
        if (selectedIndex == 69) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 70) {
            showInterstitial();
        }
        if (selectedIndex == 71) {
            showInterstitial();
        }
        if (selectedIndex == 72) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 73) {
            showInterstitial();
        }
        if (selectedIndex == 74) {
            showInterstitial();
        }
        if (selectedIndex == 75) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 76) {
            showInterstitial();
        }
        if (selectedIndex == 77) {
            showInterstitial();
        }
        if (selectedIndex == 78) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 79) {
            showInterstitial();
        }
        if (selectedIndex == 80) {
            showInterstitial();
        }
        if (selectedIndex == 81) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 82) {
            showInterstitial();
        }
        if (selectedIndex == 83) {
            showInterstitial();
        }
        if (selectedIndex == 84) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 85) {
            showInterstitial();
        }
        if (selectedIndex == 86) {
            showInterstitial();
        }
        if (selectedIndex == 87) {
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
        if (selectedIndex == 88) {
            showInterstitial();
        }
        if (selectedIndex == 89) {
            showInterstitial();
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, which look up the ad
        // container and the list in activity_list.
        setContentView(R.layout.activity_list);

        // Make Activity Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The container starts hidden so no empty strip shows while the banner loads; the listener
        // below switches its visibility.
        FrameLayout adContainer = findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);
        // The banner is built in code so that its adaptive size can be computed at run time from
        // the screen width before it is attached.
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSizeBanner = buildAdSize();
        bannerAd.setAdSize(adSizeBanner);
        // The banner is attached here but loads nothing until loadBanner runs from the init
        // callback.
        adContainer.addView(bannerAd);
        bannerAd.setAdListener(new AdListener() {
            // On failure the container is hidden again, which also covers a container made visible
            // by an earlier successful load.
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
            // Code to be executed when an ad load.
            @Override
            public void onAdLoaded() {
                // Only a successful load makes the container visible; adContainer is captured from
                // onCreate, so it is effectively final for this listener.
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);

            }
        });




        // Banner and interstitial loading are not started directly in onCreate. They run only from
        // the callback passed to MobileAds.initialize, through onAdsInitialized.
        MobileAds.initialize(this, initializationStatus -> {
            // The lambda only forwards to onAdsInitialized, so all ad loading starts after
            // initialization completes.
            onAdsInitialized(initializationStatus);
        });






        // The adapter receives the static topics array, so a list position equals an index into
        // topics, which is what handleItemClick relies on when it routes by position.
        QuestionAdapter adapter
                = new QuestionAdapter(this, topics);
        listView = findViewById(R.id.list);

        listView.setAdapter(adapter);

        // Set a setOnItemClickListener on the ListView.
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Each tap is forwarded with the tapped row's position as i, which handleItemClick
            // uses to choose the branch.
            handleItemClick(adapterView, view, i, l);
        });


    }




    /**
     * Requests a banner with a default AdRequest; the outcome goes to the AdListener set in
     * onCreate, which shows or hides the container.
     */
    private void loadBanner() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * Chooses between showing the loaded ad and navigating at once. With an ad, navigation waits
     * for the dismissal or failed-show callback; without one, a short toast appears and
     * world_landing opens here, so in every case the tap leads to world_landing.
     */
    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        } else {
            Toast.makeText(this, "Ad did not load", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(getApplicationContext(), world_landing.class);
            startActivity(intent);
        }
    }

    /**
     * Each call builds a fresh AdRequest and starts a new asynchronous load; a successful result
     * replaces whatever interstitialAd holds at that moment.
     */
    public void requestInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    /**
     * Static, so one value is shared by every instance of this activity and any class can read it
     * without an instance. It holds the last position passed to handleItemClick and starts at 0.
     */
    public static int selectedIndex;
    /**
     * Assigned in onCreate after the layout is inflated and given the adapter there.
     */
    ListView listView;
    /**
     * Holds 56 titles; the order matters because handleItemClick routes by position, so inserting
     * or removing a title changes which rows pass through an interstitial.
     */
    public static String[] topics = {

            "विश्व :  दर्शन",
            "विश्व : एक नजर में",
            "विश्व में प्रथम",
            "विश्व में सबसे बड़ा/छोटा/लम्बा",
            "विदेशी पुस्तकें एवं उनके लेखक",
            "विश्व की प्रमुख गुप्तचर संस्थाएं",
            "प्रमुख चिन्ह एवं प्रतिक",
            "विश्व के प्रमुख मरुस्थल",
            "विश्व के प्रमुख जलडमरू मध्य",
            "प्रमुख देशों के समाचार एजेंसीयाँ",
            "देश के बीच महत्वपूर्ण सीमा रेखाएँ",
            "प्रमुख देशों के राष्ट्रीय फूल",
            "प्रमुख देशों के राष्ट्रीय पशु",
            "प्रमुख देशों के राष्ट्रीय चिन्ह",
            "प्रमुख देशों के सरकारी दस्तावेज",
            "प्रमुख आंतकवादी / उग्रवादी संगठन",
            "प्रमुख देशों के सर्वोच्च सम्मान",
            "भौगोलिक जगह, वर्ष एवं खोजकर्त्ता",
            "विभिन्न देशों के प्रथम कृत्रिम उपग्रह",
            "प्रमुख जल अंतराल",
            "महाद्वीपों में सबसे बड़ा और सबसे छोटा देश",
            "विभिन्न देशों के स्वतंत्रता दिवस",
            "विश्व की प्रमुख पर्वत श्रेणियाँ",
            "प्रमुख क्षेत्र एवं उनके जनक",
            "विश्व की प्रमुख वनस्पतियाँ",
            "विश्व के प्रमुख खनिज एवं उत्पादक देश",
            "विश्व के प्रमुख फसलें एवं उत्पादक देश",
            "प्रमुख देशों की राजधानी एवं मुद्रा",
            "विश्व की प्रमुख झीलें",
            "विश्व के प्रमुख घास के मैदान",
            "प्रमुख पर्वत एवं उसके प्रकार",
            "विश्व के प्रमुख अंतर्राष्ट्रीय संगठनो के नाम और उनके मुख्यालय",
            "विश्व के प्रमुख चित्रकार",
            "विश्व के प्रमुख समाचार - पत्र",
            "विश्व के प्रमुख जनजाति एवं क्षेत्र",
            "देशों के प्राचीन एवं नवीन नाम",
            "विश्व के संसदों के नाम",
            "विश्व की प्रमुख नहरें",
            "विश्व के प्रसिद्ध स्थल",
            "विश्व प्रसिद्ध व्यक्तियों के लोकप्रिय / उपनाम",
            "विश्व के शीर्ष 10 सुपर कंप्यूटर",
            "विश्व के प्रमुख शेयर मूल्य सूचकांक",
            "विश्व के प्रमुख देशों के राष्ट्रीय गान",
            "राष्ट्राध्यक्षों / शासनाध्यक्षों के निवास स्थान",
            "प्रमुख देशों के राष्ट्रीय स्मारक",
            "विश्व के तीन सबसे बड़े देश",
            "विश्व के तीन सबसे छोटे देश",
            "विश्व के महासागर",
            "विश्व के महाद्वीप",
            "भारत/विश्व का इतिहास",
            "भारत/विश्व का भूगोल",
            "विश्व में प्रथम महिला",
            "विश्व के प्रमुख उद्योग",
            "विश्व में परिवहन व्यवस्था",
            " नोबेल पुरस्कार",
            "प्रथम नोबेल पुरस्कार",
    };
}
