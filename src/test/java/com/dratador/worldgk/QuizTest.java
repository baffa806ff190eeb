/*
 * Plays each quiz section end to end through Robolectric, from the section list through the topic
 * and level lists to ten questions and the result screen. It checks scores, the result image,
 * sharing, and the resets done by home, try again and back. Quiz progress lives in static fields
 * of the quiz classes, which the tests read and set directly. Each flow therefore relies on the
 * home or back step that clears those fields before the next test runs.
 */
package com.dratador.worldgk;

import static com.dratador.worldgk.Screens.next;
import static com.dratador.worldgk.Screens.start;
import static com.dratador.worldgk.Screens.tapRow;
import static com.dratador.worldgk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import java.util.function.Supplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The four answer buttons, searched in this order for the option to click.
     */
    private static final int[] OPTIONS = {R.id.option1, R.id.option2, R.id.option3, R.id.option4};

    /** Answers the quiz's ten questions, the first {@code right} of them with the right option. */
    private static void play(Activity quiz, Supplier<String[]> question, int right) {
        for (int n = 0; n < 10; n++) {
            // The counter must read n+1 of 10 before each answer, so each click has to move the
            // quiz on by exactly one question.
            assertEquals((n + 1) + "/10", text(quiz.getWindow().getDecorView(), R.id.question_number));
            // The Supplier is read afresh each round because the quiz's current question changes
            // after every click; entry 5 holds the right answer's text.
            String answer = question.get()[5];
            for (int id : OPTIONS) {
                Button option = quiz.findViewById(id);
                // The < comparison binds before ==, so this clicks the first button whose match
                // with the answer equals n < right. That is the right option for the first right
                // questions and a wrong one after. With right 7, rounds 0 to 6 hit the answer and
                // rounds 7 to 9 miss it.
                if (option.getText().toString().equals(answer) == n < right) {
                    option.performClick();
                    break;
                }
            }
        }
        // After the tenth answer the quiz must be finishing, and the caller then expects it to
        // have started the result screen.
        assertTrue(quiz.isFinishing());
    }

    private static void assertResult(Activity result, String correct, String wrong, int image) {
        View screen = result.getWindow().getDecorView();
        assertEquals(correct, text(screen, R.id.correct_answer));
        assertEquals("10", text(screen, R.id.total_question));
        assertEquals(wrong, text(screen, R.id.wrong_answer));
        // The image is checked through the resource id its background drawable was created from.
        assertEquals(image, shadowOf(result.findViewById(R.id.result).getBackground()).getCreatedFromResId());
    }

    /** Leaves the result by its home button, which resets the quiz for the next run. */
    private static void home(Activity result, Class<? extends Activity> levels) {
        result.findViewById(R.id.home).performClick();
        next(result, levels);
    }

    @Test
    public void basicGeographyLevelPlaysToItsResult() {
        basic_geo_main topics = next(tapRow(start(quiz_main.class), 0), basic_geo_main.class);
        basic_geo_level levels = next(tapRow(topics, 1), basic_geo_level.class);
        basic_geo_quiz quiz = next(tapRow(levels, 2), basic_geo_quiz.class);
        // The test expects level row 2, at ten questions per level, to open at question 20 of
        // topic 1, wrapped by that topic's question count.
        assertEquals(basic_geo_quiz.questions[1][20 % basic_geo_quiz.questions[1].length][0],
                text(quiz.getWindow().getDecorView(), R.id.question_text));
        play(quiz, () -> quiz.question, 10);
        basic_geo_result result = next(quiz, basic_geo_result.class);
        assertResult(result, "10", "0", R.mipmap.wel);

        result.findViewById(R.id.share).performClick();
        // Sharing starts a chooser whose wrapped intent carries the score and the app's link.
        Intent share = shadowOf(result).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("World GK In Hindi Result\n\n10/10\n\n" + result.getString(R.string.weblink),
                share.getStringExtra(Intent.EXTRA_TEXT));
        home(result, basic_geo_level.class);
    }

    @Test
    public void worldGeographyOneLevelPlaysToItsResult() {
        world_geo_one_main topics = next(tapRow(start(quiz_main.class), 1), world_geo_one_main.class);
        world_geo_one_quiz quiz = next(tapRow(next(tapRow(topics, 13), world_geo_one_level.class), 1),
                world_geo_one_quiz.class);
        play(quiz, () -> quiz.question, 7);
        world_geo_one_result result = next(quiz, world_geo_one_result.class);
        assertResult(result, "7", "3", R.mipmap.avg);
        home(result, world_geo_one_level.class);
    }

    @Test
    public void worldGeographyTwoLevelPlaysToItsResult() {
        world_geo_two_main topics = next(tapRow(start(quiz_main.class), 2), world_geo_two_main.class);
        world_geo_two_quiz quiz = next(tapRow(next(tapRow(topics, 13), world_geo_two_level.class), 0),
                world_geo_two_quiz.class);
        play(quiz, () -> quiz.question, 10);
        world_geo_two_result result = next(quiz, world_geo_two_result.class);
        assertResult(result, "10", "0", R.mipmap.wel);
        home(result, world_geo_two_level.class);
    }

    @Test
    public void worldHistoryLevelPlaysToItsResult() {
        world_his_main topics = next(tapRow(start(quiz_main.class), 3), world_his_main.class);
        world_his_quiz quiz = next(tapRow(next(tapRow(topics, 3), world_his_level.class), 0),
                world_his_quiz.class);
        play(quiz, () -> quiz.question, 6);
        world_his_result result = next(quiz, world_his_result.class);
        assertResult(result, "6", "4", R.mipmap.avg);
        home(result, world_his_level.class);
    }

    @Test
    public void vividhLevelPlaysToItsResult() {
        vividh_main topics = next(tapRow(start(quiz_main.class), 4), vividh_main.class);
        vividh_quiz quiz = next(tapRow(next(tapRow(topics, 8), vividh_level.class), 0), vividh_quiz.class);
        play(quiz, () -> quiz.question, 4);
        vividh_result result = next(quiz, vividh_result.class);
        assertResult(result, "4", "6", R.mipmap.oops);
        home(result, vividh_level.class);
    }

    /** The image goes by the correct count alone: 8 and up wel, 6 and 7 avg, below oops. */
    @Test
    public void resultImageThresholds() {
        int[] correct = {8, 7, 6, 5};
        int[] image = {R.mipmap.wel, R.mipmap.avg, R.mipmap.avg, R.mipmap.oops};
        for (int i = 0; i < correct.length; i++) {
            // The counters are set by hand so the result screen renders each score without a quiz
            // being played.
            world_geo_one_quiz.correctAnswers = correct[i];
            world_geo_one_quiz.wrongAnswers = 10 - correct[i];
            world_geo_one_quiz.totalQuestions = 10;
            world_geo_one_result result = start(world_geo_one_result.class);
            assertEquals(image[i], shadowOf(result.findViewById(R.id.result).getBackground()).getCreatedFromResId());
            result.onBackPressed();
        }
        // Back on the result screen resets the correct count, so the last round leaves it at 0
        // rather than 5.
        assertEquals(0, world_geo_one_quiz.correctAnswers);
    }

    @Test
    public void tryAgainReplaysTheLevelAndHomeAndBackReset() {
        world_geo_one_level levels = next(tapRow(start(world_geo_one_main.class), 0), world_geo_one_level.class);
        world_geo_one_quiz quiz = next(tapRow(levels, 1), world_geo_one_quiz.class);
        String first = text(quiz.getWindow().getDecorView(), R.id.question_text);
        play(quiz, () -> quiz.question, 3);
        world_geo_one_result result = next(quiz, world_geo_one_result.class);

        result.findViewById(R.id.try_again).performClick();
        // Try again stores the level from row 1 as a progress of 10 and reopens the quiz at the
        // same first question.
        assertEquals(10, world_geo_one_quiz.levelProgress);
        world_geo_one_quiz again = next(result, world_geo_one_quiz.class);
        assertEquals(first, text(again.getWindow().getDecorView(), R.id.question_text));
        again.findViewById(R.id.option1).performClick();
        again.onBackPressed();
        next(again, world_geo_one_level.class);
        // Back in the middle of a quiz, after one answer, clears both counts, sets the total to 1
        // and sets the index to 0.
        assertEquals(0, world_geo_one_quiz.wrongAnswers + world_geo_one_quiz.correctAnswers);
        assertEquals(1, world_geo_one_quiz.totalQuestions);
        assertEquals(0, world_geo_one_quiz.questionIndex);

        world_geo_one_quiz third = next(tapRow(levels, 1), world_geo_one_quiz.class);
        play(third, () -> third.question, 10);
        result = next(third, world_geo_one_result.class);
        home(result, world_geo_one_level.class);
        // Home finishes the result screen and zeroes progress, both counts and the index, leaving
        // the total at 1.
        assertTrue(result.isFinishing());
        assertEquals(0, world_geo_one_quiz.levelProgress + world_geo_one_quiz.correctAnswers
                + world_geo_one_quiz.wrongAnswers + world_geo_one_quiz.questionIndex);
        assertEquals(1, world_geo_one_quiz.totalQuestions);
    }

    /** A loaded interstitial that fails to show still lets each tap go on, this one and the next. */
    @Test
    public void tapsGoOnWhenALoadedAdFailsToShow() {
        InterstitialAd.loads = true;
        try {
            Activity levels = start(basic_geo_level.class);
            // The level lists of two quiz sections and one topic list are each tapped twice, and
            // every tap must start the next screen.
            next(tapRow(levels, 0), basic_geo_quiz.class);
            next(tapRow(levels, 1), basic_geo_quiz.class);
            levels = start(world_geo_one_level.class);
            next(tapRow(levels, 0), world_geo_one_quiz.class);
            next(tapRow(levels, 0), world_geo_one_quiz.class);
            Activity topics = start(vividh_main.class);
            next(tapRow(topics, 0), vividh_level.class);
            next(tapRow(topics, 1), vividh_level.class);
        } finally {
            // Clearing the static flag in finally keeps later tests on failed loads even if an
            // assertion here fails.
            InterstitialAd.loads = false;
        }
    }
}
