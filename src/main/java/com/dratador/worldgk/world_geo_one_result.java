/*
 * Shows the outcome of a quiz from the static counters in world_geo_one_quiz, picks a result image
 * by the correct count, and offers share, home and try-again buttons. Home and back both reset
 * levelProgress and the answer counters. They then return to world_geo_one_level and finish this
 * screen. Try again resets only the answer counters and question index, then reopens the quiz
 * without finishing. In every reset, totalQuestions goes back to 1, not 0.
 */
package com.dratador.worldgk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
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

public class world_geo_one_result extends AppCompatActivity {

    /**
     * Filled from the quiz counters in onCreate; shareResult reads correctText and totalText back
     * as the score.
     */
    TextView correctText, totalText, wrongText;

    ImageView shareButton, homeButton, tryAgainButton;


    private AdView bannerAd;
    private FrameLayout adContainer;

    /**
     * Pixel width divided by density gives the dp width, truncated, for the anchored adaptive
     * banner.
     */
    private AdSize buildAdSize() {
        int screenWidth = (int) (getResources().getDisplayMetrics().widthPixels / getResources().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, screenWidth);
    }

    /**
     * Runs after the ads SDK initializes and loads the banner only.
     */
    private void onAdsInitialized(InitializationStatus initializationStatus) {
        loadBannerAd();
    }

    /**
     * Builds a plain-text ACTION_SEND and wraps it in a chooser. With 7 correct out of 10, the
     * text is the app name plus " Result", a blank line, "7/10", a blank line and the weblink
     * string.
     */
    private void shareResult(View view) {
        Toast.makeText(getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String body = getString(R.string.weblink);
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Result" + "\n\n" + correctText.getText() + "/" + totalText.getText() + "\n\n" + body);
        startActivity(Intent.createChooser(share, "Share It..:--"));
    }

    /**
     * Resets all five quiz counters, with totalQuestions set to 1, then returns to the level list
     * and finishes so the result is not kept beneath it.
     */
    private void goHome(View view) {
        world_geo_one_quiz.levelProgress = 0;
        world_geo_one_quiz.correctAnswers = 0;
        world_geo_one_quiz.totalQuestions = 1;
        world_geo_one_quiz.wrongAnswers = 0;
        world_geo_one_quiz.questionIndex = 0;

        Intent i = new Intent(getApplicationContext(), world_geo_one_level.class);
        startActivity(i);
        finish();
    }

    /**
     * Unlike goHome and back, levelProgress is left unchanged. This screen is not finished, so it
     * stays under the new quiz.
     */
    private void tryAgain(View view) {
        world_geo_one_quiz.correctAnswers = 0;
        world_geo_one_quiz.totalQuestions = 1;
        world_geo_one_quiz.wrongAnswers = 0;
        world_geo_one_quiz.questionIndex = 0;
        Intent i = new Intent(getApplicationContext(), world_geo_one_quiz.class);
        startActivity(i);
    }


    private void loadBannerAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
    }


    /**
     * Applies the same resets as goHome; super.onBackPressed is not called.
     */
    @Override
    public void onBackPressed() {
        world_geo_one_quiz.levelProgress = 0;
        world_geo_one_quiz.wrongAnswers = 0;
        world_geo_one_quiz.totalQuestions = 1;
        world_geo_one_quiz.correctAnswers = 0;
        world_geo_one_quiz.questionIndex = 0;
        Intent intent = new Intent(getApplicationContext(), world_geo_one_level.class);
        startActivity(intent);
        finish();

    }


    /**
     * Counts are shown by concatenating them onto an empty string, which this annotation silences.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        adContainer = findViewById(R.id.adView);
        adContainer.setVisibility(View.GONE);

        bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));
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


        correctText = findViewById(R.id.correct_answer);
        totalText = findViewById(R.id.total_question);
        wrongText = findViewById(R.id.wrong_answer);
        // Concatenating with "" turns each int into text; passing the int itself to setText would
        // be treated as a string resource ID.
        correctText.setText("" + world_geo_one_quiz.correctAnswers);
        totalText.setText("" + world_geo_one_quiz.totalQuestions);
        wrongText.setText("" + world_geo_one_quiz.wrongAnswers);

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        shareButton.setOnClickListener(this::shareResult);
        homeButton.setOnClickListener(this::goHome);
        tryAgainButton.setOnClickListener(this::tryAgain);

        // Thresholds on correctAnswers: 8 or more shows wel, 6 or 7 shows avg, anything lower
        // shows oops; for example, 7 correct gives avg.
        if (world_geo_one_quiz.correctAnswers >= 8) {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.wel);
        } else if (world_geo_one_quiz.correctAnswers >= 6) {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.avg);
        } else {
            ImageView image = findViewById(R.id.result);
            image.setBackgroundResource(R.mipmap.oops);
        }


    }
}
