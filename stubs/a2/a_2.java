/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package a2;

import android.app.Activity;
import android.content.Context;

import r1.e_2;
import r1.j_2;
import r1.k_2;

/**
 * Interstitial (shrunk name): every load, a(), reports a failed load to its callback, unless a
 * test sets {@link #loads}; then the load succeeds and showing the ad, d(), fails, as there is
 * no ad to show.
 */
public class a_2 {
    /** Set by tests alone. */
    public static boolean loads;

    private j_2 callback;

    public static void a(Context context, String adUnitId, e_2 request, b_2 loadCallback) {
        if (loads) {
            loadCallback.b(new a_2());
        } else {
            loadCallback.a(new k_2("No ad: the ad stand-in serves none"));
        }
    }

    public void b(j_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        callback.c(new r1.a_2());
    }
}
