package com.dratador.worldgk;

import android.os.Bundle;

/**
 * Shows the topic picked in world_t_main: its title, and its rows as item and detail.
 */
public class world_t_landing extends TopicLanding {

    /**
     * One list of item/detail rows a topic, in the order of world_t_main.titles.
     */
    static String[][][] topicRows = {
            // विश्व की प्राचीन सभ्यताएँ
            {
                    {"मेसोपोटामिया सभ्यता", "दजला और फरात नदियों के बीच (इराक)"},
                    {"मिस्र की सभ्यता", "नील नदी घाटी"},
                    {"सिंधु घाटी सभ्यता", "सिंधु नदी क्षेत्र (भारत-पाकिस्तान)"}
            },
            // विश्व की प्रमुख क्रांतियाँ
            {
                    {"गौरवपूर्ण क्रांति (1688)", "इंग्लैंड"},
                    {"फ्रांसीसी क्रांति (1789)", "नारा: स्वतंत्रता, समानता और बंधुत्व"},
                    {"रूसी बोल्शेविक क्रांति (1917)", "नेतृत्व: व्लादिमीर लेनिन"}
            },
            // विश्व युद्ध
            {
                    {"प्रथम विश्व युद्ध", "1914 से 1918 तक"},
                    {"प्रथम विश्व युद्ध का तात्कालिक कारण", "आर्कड्यूक फ्रांज फर्डिनेंड की हत्या (1914)"},
                    {"द्वितीय विश्व युद्ध", "1939 से 1945 तक"}
            },
            // प्रमुख अंतर्राष्ट्रीय संधियाँ
            {
                    {"वेस्टफेलिया की संधि (1648)", "तीस वर्षीय युद्ध का अंत"},
                    {"पेरिस की संधि (1783)", "अमेरिकी स्वतंत्रता संग्राम का अंत"},
                    {"वर्साय की संधि (1919)", "प्रथम विश्व युद्ध के बाद जर्मनी के साथ"}
            }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTopic(world_t_main.titles[world_t_main.selectedIndex], topicRows[world_t_main.selectedIndex]);
    }
}
