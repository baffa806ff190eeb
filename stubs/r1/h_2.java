/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

import android.content.Context;
import android.view.View;

/** Banner view (shrunk name): every load, b(), reports a failed load to its listener. */
public class h_2 extends View {
    private b_2 listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        listener.n(new k_2("No ad: the ad stand-in serves none"));
    }
}
