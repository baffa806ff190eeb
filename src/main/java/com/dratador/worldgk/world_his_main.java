package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * World-history quiz topics. A click stores the row in selectedIndex and opens world_his_level.
 */
public class world_his_main extends AppCompatActivity {
    ListView listView;
    /**
     * Row position becomes selectedIndex; world_his_quiz holds one question list a topic, in this
     * order.
     */
    public static String[] topicNames = {"विश्व की प्राचीन सभ्यताएँ", "पुनर्जागरण एवं धर्मसुधार", "विश्व की प्रमुख क्रांतियाँ", "प्रथम एवं द्वितीय विश्व युद्ध"};
    public static int selectedIndex;

    private void onTopicClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before the level screen starts, because the quiz reads this value.
        selectedIndex = position;
        Intent i = new Intent(getApplicationContext(), world_his_level.class);
        startActivity(i);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), quiz_main.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        QuestionAdapter questionAdapter = new QuestionAdapter(this, topicNames);
        listView = findViewById(R.id.list);
        listView.setAdapter(questionAdapter);
        listView.setOnItemClickListener(this::onTopicClick);
    }
}
