package com.dratador.worldgk;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The quiz page that every quiz shares: question number, question and four options. Each quiz
 * keeps its own static counters and answers onAnswer.
 */
abstract class QuizScreen extends AppCompatActivity {

    TextView numberText, questionText;
    Button[] optionButtons;
    /** The question shown: its text, four options and the right option. */
    String[] question;

    void bindQuiz() {
        setContentView(R.layout.activity_quiz);
        numberText = findViewById(R.id.question_number);
        questionText = findViewById(R.id.question_text);
        optionButtons = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        for (Button button : optionButtons) {
            button.setOnClickListener(this::onOptionClicked);
        }
    }

    /** Shows question {@code position} of the topic, counted round its list when it is shorter. */
    void showQuestion(String[][] topic, int position, int number) {
        question = topic[position % topic.length];
        numberText.setText(number + "/10");
        questionText.setText(question[0]);
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setText(question[i + 1]);
        }
    }

    private void onOptionClicked(View view) {
        onAnswer(((Button) view).getText().toString().equals(question[5]));
    }

    abstract void onAnswer(boolean right);
}
