/*
 * Shows a one-row level list for a geography topic and passes the tapped position to the quiz
 * screen through a static field. A tap stores the position before starting world_geo_two_quiz, so
 * the value is in place by the time the quiz is created. Pressing back clears both this index and
 * world_geo_two_main's topic index, then returns to the topic list.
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
 * Lists the levels of the topic picked in world_geo_two_main and starts world_geo_two_quiz.
 */
public class world_geo_two_level extends AppCompatActivity {
    ListView listView;
    /**
     * Static, so world_geo_two_quiz reads the chosen row position as world_geo_two_level.levelIndex.
     */
    public static int levelIndex;

    /**
     * The list holds only the "Level - 1" row, so position is 0 here and levelIndex is 0 whenever
     * the quiz starts from this list.
     */
    private void onLevelClick(AdapterView<?> parent, View view, int position, long id) {
        levelIndex = position;
        Intent i = new Intent(getApplicationContext(), world_geo_two_quiz.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        // Both indexes go back to 0 so the next pick starts from the first rows; finish() removes
        // this screen, so back from the topic list does not land here again.
        levelIndex = 0;
        world_geo_two_main.selectedIndex = 0;
        Intent intent = new Intent(getApplicationContext(), world_geo_two_main.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Every topic has one level.
        QuestionAdapter questionAdapter = new QuestionAdapter(this, new String[]{"Level - 1"});
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onLevelClick);
    }
}
