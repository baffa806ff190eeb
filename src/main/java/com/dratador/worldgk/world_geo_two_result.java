/*
 * Ends a world_geo_two_quiz round. onCreate copies the quiz's static correct, total and wrong
 * counts into three text views and picks the result image from the correct count. Home and back
 * clear all five counters, reopen world_geo_two_level and finish this screen; retry clears four
 * counters and opens world_geo_two_quiz on top of this screen. All these resets write straight
 * into the quiz's static fields, which both screens share.
 */
package com.dratador.worldgk;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the final counts from world_geo_two_quiz's static fields, read once in onCreate. Offers share, home
 * and retry actions.
 */
public class world_geo_two_result extends AppCompatActivity {

    /**
     * These are filled once in onCreate. shareResult later reads correctText and totalText, not
     * the static counters, so a share reports what this screen shows.
     */
    TextView correctText, totalText, wrongText;

    ImageView shareButton, homeButton, tryAgainButton;

    private void shareResult(View view) {
        Toast.makeText(getApplicationContext(), "Sharing Result", Toast.LENGTH_SHORT).show();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "" + getString(R.string.app_name));
        String body = getString(R.string.weblink);
        // With 7 correct out of 10 shown, the text is the app name, " Result", a blank line,
        // "7/10", a blank line and the weblink string.
        share.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " Result" + "\n\n" + correctText.getText() + "/" + totalText.getText() + "\n\n" + body);
        startActivity(Intent.createChooser(share, "Share It..:--"));
    }

    /**
     * Clears all quiz counters, including levelProgress, before returning to the level list.
     */
    private void goHome(View view) {
        world_geo_two_quiz.levelProgress = 0;
        world_geo_two_quiz.correctAnswers = 0;
        // goHome and tryAgain both put totalQuestions back to 1 and the other counters back to 0.
        world_geo_two_quiz.totalQuestions = 1;
        world_geo_two_quiz.wrongAnswers = 0;
        world_geo_two_quiz.questionIndex = 0;

        Intent i = new Intent(getApplicationContext(), world_geo_two_level.class);
        startActivity(i);
        // Finishing removes this screen, so back from the level list does not return here.
        finish();
    }

    /**
     * Unlike goHome and back, this leaves levelProgress unchanged and does not finish this screen.
     */
    private void tryAgain(View view) {
        world_geo_two_quiz.correctAnswers = 0;
        world_geo_two_quiz.totalQuestions = 1;
        world_geo_two_quiz.wrongAnswers = 0;
        world_geo_two_quiz.questionIndex = 0;
        Intent i = new Intent(getApplicationContext(), world_geo_two_quiz.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Same reset as goHome, so back and home leave identical quiz state.
        goHome(null);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        correctText = findViewById(R.id.correct_answer);
        totalText = findViewById(R.id.total_question);
        wrongText = findViewById(R.id.wrong_answer);
        // "" + turns each int into a String. Passing the int alone would call the setText overload
        // that takes a string resource id.
        correctText.setText("" + world_geo_two_quiz.correctAnswers);
        totalText.setText("" + world_geo_two_quiz.totalQuestions);
        wrongText.setText("" + world_geo_two_quiz.wrongAnswers);

        shareButton = findViewById(R.id.share);
        homeButton = findViewById(R.id.home);
        tryAgainButton = findViewById(R.id.try_again);

        shareButton.setOnClickListener(this::shareResult);
        homeButton.setOnClickListener(this::goHome);
        tryAgainButton.setOnClickListener(this::tryAgain);

        // 8 or more correct gives wel, 6-7 gives avg, and 5 or fewer gives oops.
        ImageView image = findViewById(R.id.result);
        // The checks run from the top down: 9 passes the first and gets wel, 7 fails the first and
        // gets avg, and 5 fails both and gets oops.
        if (world_geo_two_quiz.correctAnswers >= 8) {
            image.setBackgroundResource(R.mipmap.wel);
        } else if (world_geo_two_quiz.correctAnswers >= 6) {
            image.setBackgroundResource(R.mipmap.avg);
        } else {
            image.setBackgroundResource(R.mipmap.oops);
        }
    }
}
