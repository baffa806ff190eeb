/*
 * Shows a fullscreen list of numbered miscellaneous world GK topics and opens misc_t_landing for
 * the tapped row, with a banner ad under the list. The banner lives in a container that stays
 * hidden until an ad loads. Loading starts only from the Mobile Ads init callback. The tapped
 * position is kept in the static selectedIndex, which is set just before the landing activity
 * starts, so the next screen can tell which topic was chosen.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class misc_t_main extends AppCompatActivity {
    // Data holding fields for displaying on list
    public static  String[] titles = {
            "1. विश्व में प्रथम",
            "2. विश्व में सर्वाधिक बड़ा, छोटा, लम्बा एवं ऊंचा",
            "3. प्रमुख देशों के राष्ट्रीय चिह्न",	"4. अंतर्राष्ट्रीय सीमाएं",
            "5. प्रमुख देशों के राष्ट्रीय स्मारक",
            "6. मानचित्र की रेखाएं",
            "7. प्रमुख देशों की समाचार-एजेंसियां",
            "8. प्रमुख देशों के सरकारी दस्तावेज",
            "9. विभिन्न देशों के राजनीतिक दल",
            "10. प्रमुख चिह्न तथा प्रतीक",
            "11.प्रमुख देशों के राष्ट्रीय पशु",
            "12. विश्व की अंतर्राष्ट्रीय विमान सेवाएं",
            "13. विश्व के प्रमुख समाचारपत्र एवं प्रकाशन-स्थल",
            "14. विश्व की प्रमुख गुप्तचर संस्थाएं",
            "15. विभिन्न देशों की संसद",
            "16. संयुक्त राष्ट्र संघ",
            "17. विश्व के कुछ अन्य प्रमुख संगठन",
            "18. विश्व के प्रमुख संगठन और उनके मुख्यालय",
            "19. समकालीन संयुक्त राष्ट्र अंतर्राष्ट्रीय वर्ष",
            "20. समकालीन संयुक्त राष्ट्र अंतर्राष्ट्रीय दशक",
            "21. महत्त्वपूर्ण राष्ट्रीय एवं अंतर्राष्ट्रीय दिवस",
            "22. प्रमुख व्यक्तियों से संबंधित स्थान",
            "23. प्रमुख पुरस्कार एवं सम्मान",
            "24. महान कार्यों से संबंधित व्यक्ति",
            "25. प्रमुख लेखक एवं उनकी पुस्तक"
    };
    ListView listView;
    /**
     * Zero-based row position, one less than the number shown in the title, e.g. the row "1. विश्व
     * में प्रथम" gives 0.
     */
    public static int selectedIndex;

    private FrameLayout adContainer;
    private AdView bannerAd;

    /**
     * Full-width anchored adaptive banner size for the current orientation.
     */
    private AdSize getAdSize() {
        // Use the screen width in dp as the ad width.
        float widthPixels = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;

        // Pixel width divided by density and truncated, e.g. 1440 px at density 3.5 gives 411.4,
        // so 411 dp.
        int adWidth = (int) (widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        // Starts hidden; only onAdLoaded makes it visible, and a failed load keeps it hidden.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        AdSize adSize = getAdSize();
        bannerAd.setAdSize(adSize);
        // The AdView is added in code after its unit id and size are set.
        adContainer.addView(bannerAd);

        // Show the ad container only once a banner has loaded.
        bannerAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("Banner", "Banner is loaded");
                adContainer.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                Log.d("Banner", "Loading banner is failed");
                adContainer.setVisibility(View.GONE);
            }
        });
        // The banner request waits for SDK initialization and is sent from onAdsInitialized.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));


        // The adapter turns each string in titles into one list row, in array order.
        QuestionAdapter questionAdapter=new QuestionAdapter(this,titles);
        listView=findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        // The click position indexes titles directly, because the adapter keeps the array order.
        listView.setOnItemClickListener((parent, view, position, id) -> onListItemClick(parent, view, position, id));

    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void onListItemClick(AdapterView parent, View v, int position, long id)
    {
        // Set before startActivity, so the new screen sees the current choice and not an earlier
        // tap.
        selectedIndex = position ;
        Intent intent=new Intent(getApplicationContext(),misc_t_landing.class);
        startActivity(intent);

    }

    /**
     * Sends a plain request; the listener attached in onCreate shows or hides the container.
     */
    private void loadBannerAd() {
        // Create an ad request.
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();

        // Start loading the ad.
        bannerAd.loadAd(adRequest);
    }

}
