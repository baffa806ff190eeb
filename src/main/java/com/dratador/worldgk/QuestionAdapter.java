/*
 * Builds list rows that each show one string. The ArrayAdapter superclass is given the array, so
 * it supplies the row count. getView inflates a questionlist row and puts items[position] into its
 * item text view.
 */
package com.dratador.worldgk;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class QuestionAdapter extends ArrayAdapter<String> {
    private final Activity activity;
    private final String[] items;

    QuestionAdapter(Activity activity, String[] items) {
        super(activity, R.layout.questionlist, items);
        this.activity = activity;
        this.items = items;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        // A new row is inflated on every call and the recycled view argument is never reused. With
        // a null root, the attach flag has no effect and the list does not supply layout
        // parameters for the row's root.
        View rowView = layoutInflater.inflate(R.layout.questionlist, null, true);

        TextView textTitle = rowView.findViewById(R.id.item);
        textTitle.setText(items[position]);

        return rowView;

    }
}
