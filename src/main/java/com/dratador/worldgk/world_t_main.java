/*
 * Lists titles and passes the tapped position to world_t_landing through selectedIndex, which that
 * screen reads in onCreate to choose the title and row list.
 */
package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the world history topics. Tapping a row records its position and opens world_t_landing.
 */
public class world_t_main extends AppCompatActivity {
    /**
     * The order must match world_t_landing.topicRows, so a tap on row 3 shows titles[3] over
     * topicRows[3].
     */
    public static String[] titles = {"विश्व की प्राचीन सभ्यताएँ", "विश्व की प्रमुख क्रांतियाँ", "विश्व युद्ध", "प्रमुख अंतर्राष्ट्रीय संधियाँ"};
    /**
     * Static, so world_t_landing reads the tapped row position among titles.
     */
    public static int selectedIndex;
    ListView listView;

    private void onListItemClick(AdapterView<?> parent, View v, int position, long id) {
        // It is set before startActivity so the landing's onCreate sees the new position.
        selectedIndex = position;
        Intent intent = new Intent(getApplicationContext(), world_t_landing.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        QuestionAdapter questionAdapter = new QuestionAdapter(this, titles);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onListItemClick);
    }
}
