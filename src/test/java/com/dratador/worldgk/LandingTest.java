/*
 * Tests that each topic list opens its landing with the matching title and rows. Each list is
 * reached by tapping a row on its parent screen, and only the first and last topic of each list
 * are checked. The world-GK tests also cover the interstitial path through the static
 * InterstitialAd.loads flag.
 */
package com.dratador.worldgk;

import static com.dratador.worldgk.Screens.next;
import static com.dratador.worldgk.Screens.start;
import static com.dratador.worldgk.Screens.tapRow;
import static com.dratador.worldgk.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Test
    public void worldGeographyTheoryTopicsOpenTheirLandings() {
        // theory_main row 0 opens geo_t_world_main, row 1 opens world_t_main and row 2 opens
        // misc_t_main.
        geo_t_world_main list = next(tapRow(start(theory_main.class), 0), geo_t_world_main.class);
        for (int topic : new int[] {0, geo_t_world_main.titles.length - 1}) {
            assertLanding(next(tapRow(list, topic), geo_t_world_landing.class),
                    geo_t_world_main.titles[topic], geo_t_world_landing.topicRows[topic]);
        }
    }

    @Test
    public void worldHistoryTheoryTopicsOpenTheirLandings() {
        world_t_main list = next(tapRow(start(theory_main.class), 1), world_t_main.class);
        // With four titles this checks topics 0 and 3; a list with one topic would check topic 0
        // twice.
        for (int topic : new int[] {0, world_t_main.titles.length - 1}) {
            assertLanding(next(tapRow(list, topic), world_t_landing.class),
                    world_t_main.titles[topic], world_t_landing.topicRows[topic]);
        }
    }

    @Test
    public void miscTheoryTopicsOpenTheirLandings() {
        misc_t_main list = next(tapRow(start(theory_main.class), 2), misc_t_main.class);
        for (int topic : new int[] {0, misc_t_main.titles.length - 1}) {
            assertLanding(next(tapRow(list, topic), misc_t_landing.class),
                    misc_t_main.titles[topic], misc_t_landing.topicRows[topic]);
        }
    }

    /** Rows 0, 3, 6 ... open their landing at once; the others first try the interstitial. */
    @Test
    public void worldGkTopicsOpenTheirLandingsDirectlyOrAfterTheAd() {
        home home = start(home.class);
        home.findViewById(R.id.three).performClick();
        world_main list = next(home, world_main.class);
        assertLanding(next(tapRow(list, 0), world_landing.class), world_main.topics[0], world_landing.topicRows[0]);
        // No toast after row 0 shows that the ad path was skipped.
        assertNull(ShadowToast.getTextOfLatestToast());

        int last = world_main.topics.length - 1;
        assertLanding(next(tapRow(list, last), world_landing.class), world_main.topics[last], world_landing.topicRows[last]);
        // The last row takes the ad path: the load fails with this toast, and the landing still
        // opens.
        assertEquals("Ad did not load", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void worldGkAdRowsOpenTheirLandingsWhenALoadedAdFailsToShow() {
        // The flag is reset in finally so later tests run with ads failing to load again.
        InterstitialAd.loads = true;
        try {
            world_main list = start(world_main.class);
            // Rows 1 and 2 take the ad path, and each must still reach world_landing when the
            // loaded ad does not show.
            next(tapRow(list, 1), world_landing.class);
            next(tapRow(list, 2), world_landing.class);
        } finally {
            InterstitialAd.loads = false;
        }
    }

    private static void assertLanding(Activity landing, String title, String[][] topicRows) {
        assertEquals(title, text(landing.getWindow().getDecorView(), R.id.app_title));
        ListView list = landing.findViewById(R.id.list);
        ListAdapter rows = list.getAdapter();
        // Checking the count and the last row catches a list that is cut short or shifted by one.
        assertEquals(topicRows.length, rows.getCount());
        int last = topicRows.length - 1;
        // A null convertView makes the adapter build a fresh row view.
        View row = rows.getView(last, null, list);
        assertEquals(topicRows[last][0], text(row, R.id.item));
        assertEquals(topicRows[last][1], text(row, R.id.answer));
    }
}
