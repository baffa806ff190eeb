/*
 * Shows the score held in basic_geo_quiz's static counters and picks a result image from the
 * correct-answer count. It offers share, home and try-again actions. Home and back reset the
 * counters including levelCounter, return to the level list and finish this screen. Try again
 * resets every counter except levelCounter and reopens the quiz, leaving this screen on the back
 * stack. As in the other screens, the banner is attached hidden, requested after
 * MobileAds.initialize calls back and shown only on a successful load.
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

public class basic_geo_result extends AppCompatActivity {
    TextView totalView;
    TextView correctView;
    TextView wrongView;
    /**
     * The three ImageViews act as the share, home and try-again buttons.
     */
    ImageView shareButton, homeButton, tryAgainButton;

    private AdView bannerAd;
    /**
     * Kept as a field so the banner listener can show or hide it after onCreate.
     */
    private FrameLayout adContainer;

    private AdSize createAdSize() {
        DisplayMetrics outMetrics = getResources().getDisplayMetrics();
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    private void onShareClicked(View view) {
        Toast.makeText(getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();
        // Builds a plain-text send intent, and the chooser below lets the user pick the target
        // app.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareSubject = "" + getString(R.string.app_name);
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        String weblink = getString(R.string.weblink);
        // Reads the displayed text rather than the counters, so it matches what onCreate set. For
        // example, with 7 correct out of 10 the body is the app name, " Result", a blank line,
        // "7/10", a blank line and the weblink.
        String shareBody = getString(R.string.app_name) + " Result" + "\n\n" + correctView.getText() + "/" + totalView.getText() + "\n\n" + weblink;
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, "Share It..:--"));
    }

    private void onHomeClicked(View view) {
        // totalQuestions is set to 1 while the other four counters go to 0.
        basic_geo_quiz.levelCounter = 0;
        basic_geo_quiz.correctAnswers = 0;
        basic_geo_quiz.totalQuestions = 1;
        basic_geo_quiz.wrongAnswers = 0;
        basic_geo_quiz.questionIndex = 0;
        Intent home = new Intent(getApplicationContext(), basic_geo_level.class);
        startActivity(home);
        // finish drops the result screen, so back from the level list does not return to it.
        finish();
    }

    private void onTryAgainClicked(View view) {
        // Unlike home, levelCounter is left as it is, so the quiz restarts with the counters it
        // keeps.
        basic_geo_quiz.correctAnswers = 0;
        basic_geo_quiz.totalQuestions = 1;
        basic_geo_quiz.wrongAnswers = 0;
        basic_geo_quiz.questionIndex = 0;
        Intent again = new Intent(getApplicationContext(), basic_geo_quiz.class);
        // finish is not called here, so this result screen stays beneath the new quiz on the back
        // stack.
        startActivity(again);
    }

    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }

    @Override
    public void onBackPressed() {
        // Does the same resets as the home button, with totalQuestions again set to 1 rather than
        // 0.
        basic_geo_quiz.levelCounter = 0;
        basic_geo_quiz.wrongAnswers = 0;
        basic_geo_quiz.totalQuestions = 1;
        basic_geo_quiz.correctAnswers = 0;
        basic_geo_quiz.questionIndex = 0;
        Intent home = new Intent(getApplicationContext(), basic_geo_level.class);
        startActivity(home);
        finish();
    }

    /**
     * The lint warning is suppressed because the score text is built by concatenation rather than
     * from string resources.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        //Set Full Screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //banner ad
        adContainer = findViewById(R.id.adView);
        // Hidden until the banner loads, so an empty slot takes no space on the result screen.
        adContainer.setVisibility(View.GONE);
        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
        bannerAd.setAdSize(createAdSize());
        adContainer.addView(bannerAd);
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

        // Asynchronous; the score and buttons below are set up without waiting, and the banner
        // request happens in the callback.
        MobileAds.initialize(this, initializationStatus -> onAdsInitialized(initializationStatus));

        correctView = findViewById(R.id.correct_answer);
        totalView = findViewById(R.id.total_question);
        wrongView = findViewById(R.id.wrong_answer);

        // Prefixing "" turns each int into its decimal string. The share action later reads these
        // texts back.
        correctView.setText("" + basic_geo_quiz.correctAnswers);
        totalView.setText("" + basic_geo_quiz.totalQuestions);
        wrongView.setText("" + basic_geo_quiz.wrongAnswers);

        //Assign views
        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        //Button Actions
        shareButton.setOnClickListener(view -> onShareClicked(view));
        homeButton.setOnClickListener(view -> onHomeClicked(view));
        tryAgainButton.setOnClickListener(view -> onTryAgainClicked(view));

        //Set Result Image
        if (basic_geo_quiz.correctAnswers >= 8) {
            // The chain checks from the highest threshold down on the raw correct count,
            // independent of totalQuestions. A count of 8 or more gets wel, 6 or 7 gets avg and
            // anything lower gets oops, so 7 correct shows avg.
            ImageView result_image = findViewById(R.id.result);
            result_image.setBackgroundResource(R.mipmap.wel);
        } else if (basic_geo_quiz.correctAnswers >= 6) {
            ImageView result_image = findViewById(R.id.result);
            result_image.setBackgroundResource(R.mipmap.avg);
        } else {
            ImageView result_image = findViewById(R.id.result);
            result_image.setBackgroundResource(R.mipmap.oops);
        }
    }
}
