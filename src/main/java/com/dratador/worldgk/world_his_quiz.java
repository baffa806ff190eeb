package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;

/**
 * Plays one level of ten questions from the topic picked in world_his_main and the level picked in
 * world_his_level, then opens world_his_result.
 */
public class world_his_quiz extends QuizScreen {

    /**
     * Static, so world_his_result can show and reset them; as its resets leave them, the question count
     * starts at 1 and the rest at 0.
     */
    public static int levelProgress = 0, correctAnswers = 0, totalQuestions = 1, wrongAnswers = 0, questionIndex = 0;

    /**
     * One list a topic, in the order of world_his_main's topics: each row is the question, its four
     * options and the right option.
     */
    static String[][][] questions = {
            // विश्व की प्राचीन सभ्यताएँ
            {
                    {"मिस्र की सभ्यता किस नदी के किनारे विकसित हुई?", "सिंधु", "नील", "दजला", "ह्वांग हो", "नील"},
                    {"मेसोपोटामिया की सभ्यता किन नदियों के बीच विकसित हुई?", "गंगा और यमुना", "नील और नाइजर", "दजला और फरात", "सिंधु और रावी", "दजला और फरात"},
                    {"हम्मूराबी की विधि संहिता किस सभ्यता से संबंधित है?", "मिस्री", "यूनानी", "चीनी", "बेबीलोनी", "बेबीलोनी"}
            },
            // पुनर्जागरण एवं धर्मसुधार
            {
                    {"यूरोप में पुनर्जागरण का आरंभ किस देश से हुआ?", "इटली", "फ्रांस", "इंग्लैंड", "जर्मनी", "इटली"},
                    {"'मोनालिसा' चित्र किसने बनाया?", "माइकल एंजेलो", "राफेल", "लियोनार्डो दा विंची", "रेम्ब्रांट", "लियोनार्डो दा विंची"},
                    {"जर्मनी में धर्मसुधार आंदोलन किसने आरंभ किया?", "जॉन कैल्विन", "मार्टिन लूथर", "ज़्विंगली", "इग्नेशियस लोयोला", "मार्टिन लूथर"}
            },
            // विश्व की प्रमुख क्रांतियाँ
            {
                    {"फ्रांसीसी क्रांति किस वर्ष आरंभ हुई?", "1776", "1815", "1848", "1789", "1789"},
                    {"अमेरिकी स्वतंत्रता की घोषणा किस वर्ष हुई?", "1776", "1783", "1789", "1812", "1776"},
                    {"1917 की रूसी बोल्शेविक क्रांति का नेतृत्व किसने किया?", "स्टालिन", "ज़ार निकोलस द्वितीय", "लेनिन", "केरेन्स्की", "लेनिन"}
            },
            // प्रथम एवं द्वितीय विश्व युद्ध
            {
                    {"प्रथम विश्व युद्ध किस वर्ष आरंभ हुआ?", "1912", "1914", "1916", "1918", "1914"},
                    {"प्रथम विश्व युद्ध के बाद 1919 में जर्मनी से कौन-सी संधि हुई?", "वियना की संधि", "सेव्र की संधि", "वेस्टफेलिया की संधि", "वर्साय की संधि", "वर्साय की संधि"},
                    {"द्वितीय विश्व युद्ध जर्मनी के किस देश पर आक्रमण से आरंभ हुआ?", "पोलैंड", "फ्रांस", "बेल्जियम", "ऑस्ट्रिया", "पोलैंड"}
            }
    };

    private void showQuestion() {
        showQuestion(questions[world_his_main.selectedIndex], levelProgress + questionIndex, totalQuestions);
    }

    @Override
    void onAnswer(boolean right) {
        if (right) {
            correctAnswers++;
        } else {
            wrongAnswers++;
        }
        if (totalQuestions < 10) {
            totalQuestions++;
            questionIndex++;
            showQuestion();
        } else {
            startActivity(new Intent(getApplicationContext(), world_his_result.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The same reset as world_his_result's back.
        levelProgress = 0;
        correctAnswers = 0;
        totalQuestions = 1;
        wrongAnswers = 0;
        questionIndex = 0;
        startActivity(new Intent(getApplicationContext(), world_his_level.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindQuiz();

        // A level is ten questions, so level n starts at question n x 10 of the topic.
        levelProgress = world_his_level.levelIndex * 10;
        showQuestion();
    }
}
