/*
 * Shows a full-screen list of question-and-answer pages. When a page is picked, it copies that
 * page's 30 pairs into shared static arrays and then opens the oneliner_landing screen. A static
 * initializer first builds one long question array and one parallel answer array from the
 * oneLiners pairs, repeating them until every page is filled. onCreate sets up the list and a
 * hidden banner container, then starts the Mobile Ads SDK; once the SDK reports back, a banner and
 * an interstitial are requested. A pick shows the interstitial when one is loaded and leaves
 * navigation to the ad callbacks; otherwise it opens the landing screen at once.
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

/**
 * Each entry of pageNames matches one list row and one 30-entry block of allQuestions and
 * allAnswers, so adding a page name also lengthens those arrays.
 */
public class oneliner_main extends AppCompatActivity {

    /**
     * These hold the last pick: its row position and the half-open range rangeStart to rangeEnd of
     * allQuestions it was copied from. They are public and static, so other classes can read them
     * after this activity is left.
     */
    public static int selectedPosition, rangeEnd, rangeStart;
	public static int x=0,y=0,z=0;
	/**
	 * Holds one label per list row. Its length also sets the size of allQuestions and allAnswers:
	 * 66 names times 30 gives 1980 entries, so every row has a full block.
	 */
	public static String[] pageNames={
		"प्रश्न - उत्तर - 1","प्रश्न - उत्तर - 2","प्रश्न - उत्तर - 3","प्रश्न - उत्तर - 4","प्रश्न - उत्तर - 5",
        "प्रश्न - उत्तर - 6","प्रश्न - उत्तर - 7","प्रश्न - उत्तर - 8","प्रश्न - उत्तर - 9","प्रश्न - उत्तर - 10",
        "प्रश्न - उत्तर - 11","प्रश्न - उत्तर - 12","प्रश्न - उत्तर - 13","प्रश्न - उत्तर - 14","प्रश्न - उत्तर - 15",
        "प्रश्न - उत्तर - 16","प्रश्न - उत्तर - 17","प्रश्न - उत्तर - 18","प्रश्न - उत्तर - 19","प्रश्न - उत्तर - 20",
        "प्रश्न - उत्तर - 21","प्रश्न - उत्तर - 22","प्रश्न - उत्तर - 23","प्रश्न - उत्तर - 24","प्रश्न - उत्तर - 25",
        "प्रश्न - उत्तर - 26","प्रश्न - उत्तर - 27","प्रश्न - उत्तर - 28","प्रश्न - उत्तर - 29","प्रश्न - उत्तर - 30",
        "प्रश्न - उत्तर - 31","प्रश्न - उत्तर - 32","प्रश्न - उत्तर - 33","प्रश्न - उत्तर - 34","प्रश्न - उत्तर - 35",
        "प्रश्न - उत्तर - 36","प्रश्न - उत्तर - 37","प्रश्न - उत्तर - 38","प्रश्न - उत्तर - 39","प्रश्न - उत्तर - 40",
        "प्रश्न - उत्तर - 41","प्रश्न - उत्तर - 42","प्रश्न - उत्तर - 43","प्रश्न - उत्तर - 44","प्रश्न - उत्तर - 45",
        "प्रश्न - उत्तर - 46","प्रश्न - उत्तर - 47","प्रश्न - उत्तर - 48","प्रश्न - उत्तर - 49","प्रश्न - उत्तर - 50",
        "प्रश्न - उत्तर - 51","प्रश्न - उत्तर - 52","प्रश्न - उत्तर - 53","प्रश्न - उत्तर - 54","प्रश्न - उत्तर - 55",
        "प्रश्न - उत्तर - 56","प्रश्न - उत्तर - 57","प्रश्न - उत्तर - 58","प्रश्न - उत्तर - 59","प्रश्न - उत्तर - 60",
        "प्रश्न - उत्तर - 61","प्रश्न - उत्तर - 62","प्रश्न - उत्तर - 63","प्रश्न - उत्तर - 64","प्रश्न - उत्तर - 65",
        "प्रश्न - उत्तर - 66"};
    /**
     * Working copy of the picked page with exactly 30 slots; each pick overwrites all 30, so
     * entries from two pages never mix.
     */
    public static String[] currentQuestions = new String[30];
    public static String[] currentAnswers = new String[30];
    /**
     * Question/answer pairs of the one-liner pages, in order.
     */
    static String[][] oneLiners = {
            {"विश्व का सबसे बड़ा महासागर कौन-सा है?", "प्रशांत महासागर"},
            {"विश्व की सबसे लंबी नदी कौन-सी है?", "नील नदी"},
            {"विश्व का सबसे ऊँचा पर्वत शिखर कौन-सा है?", "माउंट एवरेस्ट"},
            {"विश्व का सबसे बड़ा गर्म मरुस्थल कौन-सा है?", "सहारा मरुस्थल"},
            {"क्षेत्रफल की दृष्टि से विश्व का सबसे बड़ा देश कौन-सा है?", "रूस"},
            {"क्षेत्रफल की दृष्टि से विश्व का सबसे छोटा देश कौन-सा है?", "वेटिकन सिटी"},
            {"विश्व का सबसे बड़ा महाद्वीप कौन-सा है?", "एशिया"},
            {"विश्व का सबसे बड़ा द्वीप कौन-सा है?", "ग्रीनलैंड"},
            {"विश्व की सबसे गहरी महासागरीय खाई कौन-सी है?", "मेरियाना खाई"},
            {"क्षेत्रफल की दृष्टि से मीठे पानी की सबसे बड़ी झील कौन-सी है?", "सुपीरियर झील"},
            {"विश्व की सबसे गहरी झील कौन-सी है?", "बैकाल झील (रूस)"},
            {"विश्व का सबसे ऊँचा जलप्रपात कौन-सा है?", "एंजेल जलप्रपात (वेनेज़ुएला)"},
            {"'उगते सूरज का देश' किसे कहा जाता है?", "जापान"},
            {"'हज़ार झीलों का देश' किसे कहा जाता है?", "फ़िनलैंड"},
            {"स्वेज़ नहर किन दो सागरों को जोड़ती है?", "भूमध्य सागर और लाल सागर"},
            {"पनामा नहर किन दो महासागरों को जोड़ती है?", "अटलांटिक और प्रशांत महासागर"},
            {"जापान की राजधानी क्या है?", "टोक्यो"},
            {"ऑस्ट्रेलिया की राजधानी क्या है?", "कैनबरा"},
            {"कनाडा की राजधानी क्या है?", "ओटावा"},
            {"ब्राज़ील की राजधानी क्या है?", "ब्रासीलिया"},
            {"तुर्की की राजधानी क्या है?", "अंकारा"},
            {"जापान की मुद्रा क्या है?", "येन"},
            {"चीन की मुद्रा क्या है?", "युआन (रेनमिनबी)"},
            {"रूस की मुद्रा क्या है?", "रूबल"},
            {"बांग्लादेश की मुद्रा क्या है?", "टका"},
            {"यूरोपीय संघ के अधिकांश देशों की साझा मुद्रा क्या है?", "यूरो"},
            {"प्रथम विश्व युद्ध किस वर्ष आरंभ हुआ?", "1914"},
            {"द्वितीय विश्व युद्ध किस वर्ष समाप्त हुआ?", "1945"},
            {"फ्रांसीसी क्रांति किस वर्ष आरंभ हुई?", "1789"},
            {"अमेरिका की स्वतंत्रता की घोषणा किस वर्ष हुई?", "1776"},
            {"रूस की बोल्शेविक क्रांति किस वर्ष हुई?", "1917"},
            {"बर्लिन की दीवार किस वर्ष गिराई गई?", "1989"},
            {"सोवियत संघ का विघटन किस वर्ष हुआ?", "1991"},
            {"युद्ध में पहला परमाणु बम किस शहर पर गिराया गया?", "हिरोशिमा (1945)"},
            {"1492 में अमेरिका महाद्वीप तक पहुँचने वाला नाविक कौन था?", "क्रिस्टोफर कोलंबस"},
            {"यूरोप से समुद्री मार्ग द्वारा भारत पहुँचने वाला पहला नाविक कौन था?", "वास्को डी गामा (1498)"},
            {"पृथ्वी की परिक्रमा के पहले समुद्री अभियान का नेतृत्व किसने किया?", "फर्डिनेंड मैगलन"},
            {"संयुक्त राष्ट्र संघ की स्थापना कब हुई?", "24 अक्टूबर 1945"},
            {"संयुक्त राष्ट्र संघ का मुख्यालय कहाँ है?", "न्यूयॉर्क"},
            {"विश्व स्वास्थ्य संगठन (WHO) का मुख्यालय कहाँ है?", "जिनेवा (स्विट्ज़रलैंड)"},
            {"अंतरराष्ट्रीय न्यायालय कहाँ स्थित है?", "हेग (नीदरलैंड)"},
            {"यूनेस्को का मुख्यालय कहाँ है?", "पेरिस"},
            {"आसियान (ASEAN) का सचिवालय कहाँ है?", "जकार्ता (इंडोनेशिया)"},
            {"दक्षेस (सार्क) की स्थापना किस वर्ष हुई?", "1985"},
            {"नाटो (NATO) की स्थापना किस वर्ष हुई?", "1949"},
            {"विश्व व्यापार संगठन (WTO) की स्थापना कब हुई?", "1 जनवरी 1995"},
            {"संयुक्त राष्ट्र सुरक्षा परिषद में कितने स्थायी सदस्य हैं?", "5"},
            {"अंतरिक्ष में जाने वाले पहले व्यक्ति कौन थे?", "यूरी गागरिन (1961)"},
            {"अंतरिक्ष में जाने वाली पहली महिला कौन थीं?", "वेलेंटीना तेरेश्कोवा (1963)"},
            {"चंद्रमा पर कदम रखने वाले पहले व्यक्ति कौन थे?", "नील आर्मस्ट्रांग (1969)"},
            {"विश्व का पहला कृत्रिम उपग्रह कौन-सा था?", "स्पुतनिक-1 (1957)"},
            {"माउंट एवरेस्ट पर सबसे पहले किसने चढ़ाई की?", "एडमंड हिलेरी और तेनजिंग नोर्गे"},
            {"दक्षिणी ध्रुव पर सबसे पहले पहुँचने वाला व्यक्ति कौन था?", "रोआल्ड एमंडसन (1911)"},
            {"नोबेल पुरस्कार पाने वाली पहली महिला कौन थीं?", "मैरी क्यूरी (1903)"},
            {"हवाई जहाज़ का आविष्कार किसने किया?", "राइट बंधु (1903)"},
            {"टेलीफ़ोन का आविष्कार किसने किया?", "अलेक्जेंडर ग्राहम बेल"},
            {"पेनिसिलिन की खोज किसने की?", "अलेक्जेंडर फ्लेमिंग (1928)"},
            {"सापेक्षता का सिद्धांत किसने दिया?", "अल्बर्ट आइंस्टीन"},
            {"गुरुत्वाकर्षण का सार्वत्रिक नियम किसने प्रतिपादित किया?", "आइज़क न्यूटन"},
            {"सौरमंडल का सबसे बड़ा ग्रह कौन-सा है?", "बृहस्पति"},
            {"किस ग्रह को 'लाल ग्रह' कहा जाता है?", "मंगल"},
            {"'रोमियो एंड जूलियट' नाटक के लेखक कौन हैं?", "विलियम शेक्सपियर"},
            {"'वॉर एंड पीस' उपन्यास के लेखक कौन हैं?", "लियो टॉल्स्टॉय"},
            {"'दास कैपिटल' के लेखक कौन हैं?", "कार्ल मार्क्स"},
            {"'ऑन द ओरिजिन ऑफ़ स्पीशीज़' पुस्तक किसने लिखी?", "चार्ल्स डार्विन"},
            {"'द रिपब्लिक' के रचयिता कौन हैं?", "प्लेटो"}
    };
    /**
     * One entry for every row of every page (pageNames.length pages of 30), filled from oneLiners
     * in order, starting over from the first pair when they run out.
     */
    public static String[] allQuestions = new String[pageNames.length * 30];
    /**
     * Parallel to allQuestions: entry j of both arrays comes from the same oneLiners pair, which
     * keeps each question aligned with its answer.
     */
    public static String[] allAnswers = new String[pageNames.length * 30];

    static {
        // Indexing with j % oneLiners.length wraps around the 66 pairs. For example, j=70 gives
        // pair 4, so page 2 (entries 60 to 89) holds pairs 60 to 65 followed by pairs 0 to 23.
        for (int j = 0; j < allQuestions.length; j++) {
            allQuestions[j] = oneLiners[j % oneLiners.length][0];
            allAnswers[j] = oneLiners[j % oneLiners.length][1];
        }
    }
    ListView listView;
    AdView bannerView;
    private InterstitialAd interstitialAd;

    /**
     * Converts the screen width from pixels to density-independent units, which the adaptive
     * banner size expects. For example, 1080 px at density 3.0 gives 360, with any fraction cut
     * off by the int cast.
     */
    private AdSize buildAdSize() {
        int width = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, width);
    }

    /**
     * Needs bannerView, which onCreate creates before MobileAds.initialize can lead here; the
     * container only becomes visible through the listener set in onCreate.
     */
    private void loadBanner() {
        AdRequest request = new AdRequest.Builder().build();
        bannerView.loadAd(request);
    }

    /**
     * The load is asynchronous, and its result reaches the interstitialAd field only through this
     * callback. A pick made before loading finishes therefore sees null and skips the ad.
     */
    private void loadInterstitial(AdRequest adRequest) {
        InterstitialAd.load(this, getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        oneliner_main.this.interstitialAd = interstitialAd;
                        Log.d("---AdMob---", "onAdLoaded");

                        // This content callback decides navigation: dismissal and failure to show
                        // both open oneliner_landing, so every ad that is reached ends on the
                        // landing screen.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("---AdMob---", "The ad was dismissed.");

                                // With a ready ad, the landing screen opens here, after the ad is
                                // dismissed, or in onAdFailedToShowFullScreenContent when it fails
                                // to show.
                                Intent intent = new Intent(getApplicationContext(), oneliner_landing.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) { Log.d("---AdMob---", "The ad failed to show.");
                                // Clearing the field stops the next pick from retrying an ad that
                                // could not be shown; that pick navigates directly instead.
                                oneliner_main.this.interstitialAd = null;
                                startActivity(new Intent(getApplicationContext(), oneliner_landing.class));
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // The field is cleared as soon as the ad appears. In this class
                                // requestInterstitial is only called from onAdsInitialized, so
                                // after one ad has shown, later picks open the landing screen
                                // directly.
                                oneliner_main.this.interstitialAd = null;
                                Log.d("---AdMob---", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Because the field is set to null here, picks fall through to direct
                        // navigation for as long as no ad has loaded.
                        Log.d("---AdMob----", loadAdError.getMessage());
                        oneliner_main.this.interstitialAd = null;
                    }
                });
    }

    /**
     * Builds a default request and starts an interstitial load; the interstitialAd field changes
     * only when the load callback runs.
     */
    public void requestInterstitial()
    {
        AdRequest adRequest = new AdRequest.Builder().build();
        loadInterstitial(adRequest);
    }

    /**
     * Runs from the MobileAds.initialize callback, so both requests go out only after the SDK has
     * started; the status argument is not inspected.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBanner();
        requestInterstitial();
    }

    @Override
    public void onBackPressed() {
        // Starts the home activity instead of calling super.onBackPressed, so the back press does
        // not finish this activity, which stays in the back stack beneath home.
        Intent intent = new Intent(getApplicationContext(),home.class);
        startActivity(intent);
    }

    private void onItemPicked(AdapterView<?> parent, View view, int i, long id) {

        // Records the row index so it stays available in static state once the landing screen
        // takes over.
        selectedPosition = i;
        // Copy the 30 entries of the picked page
        if (i == 0) {
            // For row 0 this gives the same range as the general formula in the else branch,
            // entries 0 to 29.
            rangeStart = 0;
            rangeEnd =  30;

            for (int j = rangeStart; j < rangeEnd; j++) {
                currentQuestions[j - rangeStart] = allQuestions[j];
                currentAnswers[j - rangeStart] = allAnswers[j];
            }
        } else {
            // Page i covers entries i*30 to i*30+29, e.g. i=2 copies 60 to 89. allQuestions and
            // allAnswers need at least rangeEnd entries, or the copy throws
            // ArrayIndexOutOfBoundsException.
            rangeStart = i * 30;
            // Row 65, the last label, gives rangeEnd 1980, which equals the array length, so every
            // row in pageNames stays in bounds.
            rangeEnd = rangeStart + 30;
            for (int j = rangeStart; j < rangeEnd; j++) {
                currentQuestions[j - rangeStart] = allQuestions[j];
                currentAnswers[j - rangeStart] = allAnswers[j];

            }
        }

        // When an ad is ready, navigation is left to its content callback.
        if (interstitialAd != null) {
            interstitialAd.show(this);

        } else {
            // The copy above runs before either branch, so the landing screen always starts with
            // currentQuestions and currentAnswers already filled, whether it is opened here or
            // from an ad callback.
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
            Intent detail = new Intent(getApplicationContext(), oneliner_landing.class);
            startActivity(detail);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls below, which look up adView and
        // list in this layout.
        setContentView(R.layout.activity_list);

        // Sets FLAG_FULLSCREEN on this window, hiding the status bar while the list is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        FrameLayout container = findViewById(R.id.adView);
        // The container starts hidden and only the banner listener makes it visible after a
        // successful load, so a failed load leaves no empty space.
        container.setVisibility(View.GONE);

        bannerView = new AdView(this);
        bannerView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerView.setAdSize(buildAdSize());
        container.addView(bannerView);

        // The listener is set here, before MobileAds.initialize below can lead to loadBanner, so
        // the first load result already reaches it.
        bannerView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("Banner", "Loading banner is failed");
                container.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                container.setVisibility(View.VISIBLE);
            }
        });


        // Initialization is asynchronous: the banner and interstitial requests wait for this
        // callback, while list setup continues right away.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        // The adapter receives the page labels, so row positions given to the click listener are
        // indexes into pageNames and therefore page numbers.
        QuestionAdapter arrayAdapter = new QuestionAdapter(this, pageNames);

        listView = findViewById(R.id.list);

        listView.setAdapter(arrayAdapter);

        // Each click passes the row position i to onItemPicked, which copies block i of
        // allQuestions and allAnswers.
        listView.setOnItemClickListener((parent, view, i, id) -> onItemPicked(parent, view, i, id));


    }
}
