/*
 * Robolectric tests of the home screen: its four tiles, the exit dialog that back raises, the
 * toolbar menu's intents and the navigation drawer. Each test starts a fresh home through
 * Screens.start and checks follow-on screens with Screens.next.
 */
package com.dratador.worldgk;

import static com.dratador.worldgk.Screens.next;
import static com.dratador.worldgk.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.navigation.NavigationView;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void tilesOpenTheirSections() {
        home home = start(home.class);
        // tiles[i] pairs with sections.get(i), so tile two must open quiz_main.
        int[] tiles = {R.id.one, R.id.two, R.id.three, R.id.four};
        List<Class<? extends Activity>> sections =
                Arrays.asList(theory_main.class, quiz_main.class, world_main.class, oneliner_main.class);
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            next(home, sections.get(i));
        }
    }

    @Test
    public void backOpensExitDialog() {
        home home = start(home.class);
        home.onBackPressed();
        // The dialog is taken once and reused, so the later back presses are checked against this
        // same dialog instance.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.closeme).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancel both dismisses the dialog and starts an ACTION_VIEW intent for the weblink
        // string.
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(home.getString(R.string.weblink), web.getDataString());

        home.onBackPressed();
        // A third back shows the same dialog again, and only okay finishes home.
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_okay).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void menuItemsSendTheirIntents() {
        home home = start(home.class);
        Menu menu = ((Toolbar) home.findViewById(R.id.toolbar)).getMenu();
        menu.performIdentifierAction(R.id.other_apps, 0);
        // getNextStartedActivity removes the intent it returns, so each later call sees only the
        // intent that the next menu action started.
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        menu.performIdentifierAction(R.id.rate_app, 0);
        assertEquals("http://play.google.com/store/apps/details?id=com.dratador.worldgk",
                shadowOf(home).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(R.id.share_app, 0);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("World GK In Hindi\n"));
    }

    @Test
    public void drawerItemClosesDrawer() {
        home home = start(home.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer at once, with no animation to wait for.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView nav = home.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(R.id.nav_home, 0);
        // Robolectric draws no frames: step the drawer's closing animation by hand.
        for (int i = 0; i < 100; i++) {
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        // 100 steps of 16 ms give the close about 1.6 s of looper time.
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
