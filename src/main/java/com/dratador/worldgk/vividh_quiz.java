package com.dratador.worldgk;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays one level of ten questions from the topic picked in vividh_main and the level picked in
 * vividh_level, then opens vividh_result.
 */
public class vividh_quiz extends AppCompatActivity {

    /**
     * Static, so vividh_result can show and reset them; as its resets leave them, the question count
     * starts at 1 and the rest at 0.
     */
    public static int playCount = 0, correctCount = 0, questionCount = 1, wrongCount = 0, questionIndex = 0;

    /**
     * One list a topic, in the order of vividh_main's topics: each row is the question, its four
     * options and the right option.
     */
    static String[][][] questions = {
            // अंतर्राष्ट्रीय दिवस
            {
                    {"विश्व पर्यावरण दिवस कब मनाया जाता है?", "22 अप्रैल", "5 जून", "16 सितंबर", "21 मार्च", "5 जून"},
                    {"अंतर्राष्ट्रीय योग दिवस कब मनाया जाता है?", "21 मार्च", "5 जून", "1 जुलाई", "21 जून", "21 जून"},
                    {"अंतर्राष्ट्रीय महिला दिवस कब मनाया जाता है?", "1 मई", "24 अक्टूबर", "8 मार्च", "10 दिसंबर", "8 मार्च"}
            },
            // प्रसिद्ध पुस्तकें
            {
                    {"'गीतांजलि' के रचयिता कौन हैं?", "रवींद्रनाथ टैगोर", "बंकिमचंद्र चटर्जी", "सरोजिनी नायडू", "मुंशी प्रेमचंद", "रवींद्रनाथ टैगोर"},
                    {"'दास कैपिटल' पुस्तक के लेखक कौन हैं?", "एडम स्मिथ", "लेनिन", "कार्ल मार्क्स", "रूसो", "कार्ल मार्क्स"},
                    {"'अर्थशास्त्र' किसकी रचना है?", "कालिदास", "कौटिल्य", "बाणभट्ट", "विशाखदत्त", "कौटिल्य"}
            },
            // प्रमुख पुरुस्कार तथा सम्मान
            {
                    {"भारत का सर्वोच्च नागरिक सम्मान कौन-सा है?", "पद्म विभूषण", "पद्म भूषण", "पद्म श्री", "भारत रत्न", "भारत रत्न"},
                    {"नोबेल पुरस्कार पहली बार किस वर्ष दिया गया?", "1895", "1901", "1910", "1921", "1901"},
                    {"रेमन मैग्सेसे पुरस्कार किस देश द्वारा दिया जाता है?", "फिलीपींस", "इंडोनेशिया", "मलेशिया", "थाईलैंड", "फिलीपींस"}
            },
            // विश्व में प्रथम
            {
                    {"अंतरिक्ष में जाने वाले विश्व के प्रथम व्यक्ति कौन थे?", "नील आर्मस्ट्रांग", "एलन शेपर्ड", "यूरी गागरिन", "जॉन ग्लेन", "यूरी गागरिन"},
                    {"चंद्रमा पर कदम रखने वाले प्रथम व्यक्ति कौन थे?", "नील आर्मस्ट्रांग", "बज़ एल्ड्रिन", "माइकल कॉलिन्स", "यूरी गागरिन", "नील आर्मस्ट्रांग"},
                    {"विश्व की प्रथम महिला प्रधानमंत्री कौन थीं?", "इंदिरा गांधी", "गोल्डा मेयर", "मार्गरेट थैचर", "सिरिमावो भंडारनायके", "सिरिमावो भंडारनायके"}
            },
            // विश्व में सर्वाधिक बड़ा, छोटा, लम्बा एवं ऊंचा
            {
                    {"विश्व का सबसे बड़ा महासागर कौन-सा है?", "अटलांटिक महासागर", "प्रशांत महासागर", "हिंद महासागर", "आर्कटिक महासागर", "प्रशांत महासागर"},
                    {"क्षेत्रफल की दृष्टि से विश्व का सबसे छोटा देश कौन-सा है?", "मोनाको", "सैन मैरिनो", "वेटिकन सिटी", "मालदीव", "वेटिकन सिटी"},
                    {"विश्व की सबसे ऊँची पर्वत चोटी कौन-सी है?", "माउंट एवरेस्ट", "के2", "कंचनजंगा", "मकालू", "माउंट एवरेस्ट"}
            },
            // प्रमुख देशों के राष्ट्रीय चिह्न
            {
                    {"कनाडा का राष्ट्रीय चिह्न क्या है?", "कमल", "गुलाब", "लिली", "मेपल का पत्ता", "मेपल का पत्ता"},
                    {"जापान का राष्ट्रीय चिह्न क्या है?", "गुलदाउदी", "कमल", "गुलाब", "ट्यूलिप", "गुलदाउदी"},
                    {"भारत का राष्ट्रीय चिह्न कहाँ के अशोक स्तंभ से लिया गया है?", "साँची", "सारनाथ", "लौरिया नंदनगढ़", "कौशांबी", "सारनाथ"}
            },
            // विभिन्न देशों की संसद
            {
                    {"जापान की संसद को क्या कहा जाता है?", "कांग्रेस", "नेसेट", "डायट", "मजलिस", "डायट"},
                    {"इज़राइल की संसद को क्या कहा जाता है?", "डायट", "ड्यूमा", "मजलिस", "नेसेट", "नेसेट"},
                    {"संयुक्त राज्य अमेरिका की संसद को क्या कहा जाता है?", "पार्लियामेंट", "कांग्रेस", "डायट", "स्टॉर्टिंग", "कांग्रेस"}
            },
            // अंतर्राष्ट्रीय सीमाएं
            {
                    {"डूरंड रेखा किन दो देशों के बीच की सीमा है?", "पाकिस्तान और अफगानिस्तान", "भारत और चीन", "भारत और पाकिस्तान", "चीन और रूस", "पाकिस्तान और अफगानिस्तान"},
                    {"मैकमोहन रेखा किन दो देशों के बीच की सीमा है?", "भारत और पाकिस्तान", "भारत और चीन", "भारत और नेपाल", "भारत और भूटान", "भारत और चीन"},
                    {"49वीं समानांतर रेखा किन दो देशों के बीच की सीमा है?", "अमेरिका और मैक्सिको", "उत्तर और दक्षिण कोरिया", "फ्रांस और जर्मनी", "अमेरिका और कनाडा", "अमेरिका और कनाडा"}
            },
            // प्रमुख देशों के राष्ट्रीय पशु
            {
                    {"भारत का राष्ट्रीय पशु कौन-सा है?", "सिंह", "हाथी", "बाघ", "तेंदुआ", "बाघ"},
                    {"कनाडा का राष्ट्रीय पशु कौन-सा है?", "बीवर", "कंगारू", "पांडा", "सिंह", "बीवर"},
                    {"नेपाल का राष्ट्रीय पशु कौन-सा है?", "बाघ", "हाथी", "याक", "गाय", "गाय"}
            }
    };

    TextView numberText, questionText;
    Button[] optionButtons;
    String[] question;

    private void showQuestion() {
        String[][] topic = questions[vividh_main.selectedIndex];
        // Counted round the topic's list when it is shorter than the level needs.
        question = topic[(playCount + questionIndex) % topic.length];
        numberText.setText(questionCount + "/10");
        questionText.setText(question[0]);
        for (int i = 0; i < optionButtons.length; i++) {
            optionButtons[i].setText(question[i + 1]);
        }
    }

    private void onOptionClicked(View view) {
        if (((Button) view).getText().toString().equals(question[5])) {
            correctCount++;
        } else {
            wrongCount++;
        }
        if (questionCount < 10) {
            questionCount++;
            questionIndex++;
            showQuestion();
        } else {
            startActivity(new Intent(getApplicationContext(), vividh_result.class));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The same reset as vividh_result's back.
        playCount = 0;
        correctCount = 0;
        questionCount = 1;
        wrongCount = 0;
        questionIndex = 0;
        startActivity(new Intent(getApplicationContext(), vividh_level.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);

        // A level is ten questions, so level n starts at question n x 10 of the topic.
        playCount = vividh_level.selectedLevel * 10;
        numberText = findViewById(R.id.question_number);
        questionText = findViewById(R.id.question_text);
        optionButtons = new Button[]{findViewById(R.id.option1), findViewById(R.id.option2),
                findViewById(R.id.option3), findViewById(R.id.option4)};
        for (Button button : optionButtons) {
            button.setOnClickListener(this::onOptionClicked);
        }
        showQuestion();
    }
}
