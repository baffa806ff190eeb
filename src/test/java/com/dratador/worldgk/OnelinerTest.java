/*
 * Drives the one-liner screens through Robolectric: from the home screen's four button to the page
 * list, into a page's thirty question-and-answer rows, and back out to home. It also checks that a
 * loaded interstitial that fails to show still lets a page open.
 */
package com.dratador.worldgk;

import static com.dratador.worldgk.Screens.next;
import static com.dratador.worldgk.Screens.start;
import static com.dratador.worldgk.Screens.tapRow;
import static com.dratador.worldgk.Screens.text;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnelinerTest {

    @Test
    public void firstAndLastPagesShowThirtyPairs() {
        home home = start(home.class);
        home.findViewById(R.id.four).performClick();
        oneliner_main pages = next(home, oneliner_main.class);
        assertEquals(66, ((ListView) pages.findViewById(R.id.list)).getAdapter().getCount());

        assertRow(next(tapRow(pages, 0), oneliner_landing.class), 0, oneliner_main.oneLiners[0]);
        // The test expects page p, row r to show pair p*30+r, wrapped by the pair count: the last
        // page, 65, at row 29 gives 65*30+29 = 1979.
        int last = 65 * 30 + 29;
        oneliner_landing landing = next(tapRow(pages, 65), oneliner_landing.class);
        assertRow(landing, 29, oneliner_main.oneLiners[last % oneliner_main.oneLiners.length]);

        landing.onBackPressed();
        next(landing, oneliner_main.class);
        pages.onBackPressed();
        next(pages, home.class);
    }

    @Test
    public void pagesOpenWhenALoadedAdFailsToShow() {
        // Makes the ad load succeed, so the later show fails; the finally block clears this static
        // flag so later tests see failed loads again.
        InterstitialAd.loads = true;
        try {
            oneliner_main pages = start(oneliner_main.class);
            next(tapRow(pages, 0), oneliner_landing.class);
            next(tapRow(pages, 1), oneliner_landing.class);
        } finally {
            InterstitialAd.loads = false;
        }
    }

    private static void assertRow(oneliner_landing landing, int position, String[] pair) {
        ListView list = landing.findViewById(R.id.list);
        ListAdapter rows = list.getAdapter();
        assertEquals(30, rows.getCount());
        View row = rows.getView(position, null, list);
        assertEquals(pair[0], text(row, R.id.item));
        assertEquals(pair[1], text(row, R.id.answer));
    }
}
