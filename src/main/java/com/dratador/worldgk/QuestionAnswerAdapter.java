/*
 * Builds list rows that pair a question with its answer at the same index. The superclass gets
 * only the questions array, so the row count comes from questions. getView inflates a fresh
 * mylist_oneliner row and fills its item and answer text views from the two arrays.
 */
package com.dratador.worldgk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class QuestionAnswerAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] questions;
    private final String[] answers;

    QuestionAnswerAdapter(Activity activity, String[] questions, String[] answers) {
        // answers needs at least as many entries as questions, otherwise answers[position] throws
        // ArrayIndexOutOfBoundsException for the trailing rows.
        super(activity, R.layout.mylist_oneliner, questions);
        this.activity = activity;
        this.questions = questions;
        this.answers = answers;
    }


    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A new row is inflated for every position, so the view argument the list passes in for
        // reuse is ignored.
        View rowView = layoutInflater.inflate(R.layout.mylist_oneliner, null, true);

        TextView textTitle = rowView.findViewById(R.id.item);
        TextView textAnswer = rowView.findViewById(R.id.answer);

        textTitle.setText(questions[position]);
        textAnswer.setText(answers[position]);

        return rowView;

    }
}
