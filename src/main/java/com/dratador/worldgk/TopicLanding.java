package com.dratador.worldgk;

import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A topic page of a theory or world-GK list: the topic's title, and its rows as item and detail,
 * as oneliner_landing shows its questions and answers.
 */
abstract class TopicLanding extends AppCompatActivity {

    ListView listView;

    void showTopic(String title, String[][] rows) {
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        TextView titleView = findViewById(R.id.app_title);
        titleView.setText(title);

        String[] items = new String[rows.length];
        String[] details = new String[rows.length];
        for (int j = 0; j < rows.length; j++) {
            items[j] = rows[j][0];
            details[j] = rows[j][1];
        }
        QuestionAnswerAdapter adapter = new QuestionAnswerAdapter(this, items, details);
        listView = findViewById(R.id.list);
        listView.setAdapter(adapter);
    }
}
