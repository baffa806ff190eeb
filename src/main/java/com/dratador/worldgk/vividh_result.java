/*
 * Shows the score of a finished vividh_quiz round from its static counters and offers share, home
 * and try-again actions. onCreate sets up a hidden banner, loaded once MobileAds initialization
 * calls onAdsInitialized, then copies correctCount, questionCount and wrongCount into the three
 * text views and picks a result image from correctCount. Home and back reset the quiz counters,
 * including playCount, and return to vividh_level; try again resets all but playCount and reopens
 * vividh_quiz.
 */
package com.dratador.worldgk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class vividh_result extends AppCompatActivity {
    TextView correctView;
    TextView totalView;
    TextView wrongView;
    ImageView shareButton;
    ImageView homeButton;
    ImageView tryAgainButton;


    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Adaptive banner width in dp: the pixel width over the density, truncated; 720 / 1.5 = 480.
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
     * The shared text is built from what the views show, not from the statics; for example 7
     * correct of 10 gives the app name, " Result", a blank line, "7/10", a blank line and the
     * weblink string.
     */
    private void onShareClicked(View view) {
        Toast.makeText(getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubject = getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + shareSubject);
        String weblink = getString(R.string.weblink);
        String shareBody = getString(R.string.app_name) + " Result\n\n" + correctView.getText() + "/" + totalView.getText() + "\n\n" + weblink;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

        startActivity(Intent.createChooser(sharingIntent, "Share It..:--"));
    }

    /**
     * Resets all five counters, questionCount to 1 and the rest to 0, then finishes so the result
     * screen is not left behind vividh_level.
     */
    private void onHomeClicked(View view) {
        vividh_quiz.playCount = 0; vividh_quiz.correctCount = 0; vividh_quiz.questionCount = 1; vividh_quiz.wrongCount = 0; vividh_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), vividh_level.class);
        startActivity(intent);
        finish();
    }

    /**
     * playCount is left as it is, unlike in home and back, and this screen is not finished, so it
     * stays beneath the new vividh_quiz.
     */
    private void onTryAgainClicked(View view) {
        vividh_quiz.correctCount = 0; vividh_quiz.questionCount = 1; vividh_quiz.wrongCount = 0; vividh_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), vividh_quiz.class);
        startActivity(intent);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Same resets as onHomeClicked in a different order; super is not called, so the default
        // back action does not run.
        vividh_quiz.playCount = 0; vividh_quiz.wrongCount = 0; vividh_quiz.questionCount = 1; vividh_quiz.correctCount = 0;  vividh_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), vividh_level.class);
        startActivity(intent);
        finish();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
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

        correctView = findViewById(R.id.correct_answer);
        totalView = findViewById(R.id.total_question);
        wrongView = findViewById(R.id.wrong_answer);

        // Concatenating with an empty string turns the int counters into text; the SetTextI18n
        // suppression on onCreate covers these setText calls.
        correctView.setText("" + vividh_quiz.correctCount);
        totalView.setText("" + vividh_quiz.questionCount);
        wrongView.setText("" + vividh_quiz.wrongCount);

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        // Listeners are attached after the counters are shown; share reads the text views, so it
        // sends these same values.
        shareButton.setOnClickListener(this::onShareClicked);
        homeButton.setOnClickListener(this::onHomeClicked);
        tryAgainButton.setOnClickListener(this::onTryAgainClicked);

        // Thresholds on correctCount: 8 or more shows wel, 6 or 7 shows avg, and anything lower,
        // including 0, shows oops; for example 6 correct picks avg.
        if(vividh_quiz.correctCount>=8){
            ImageView resultImage = findViewById(R.id.result);
            resultImage.setBackgroundResource(R.mipmap.wel);
        }
        else  if(vividh_quiz.correctCount>=6){
            ImageView resultImage = findViewById(R.id.result);
            resultImage.setBackgroundResource(R.mipmap.avg);
        }
        else{
            ImageView resultImage = findViewById(R.id.result);
            resultImage.setBackgroundResource(R.mipmap.oops);
        }
    }
}
