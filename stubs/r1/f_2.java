/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

import android.content.Context;

/** Banner size (shrunk name) for a width in dp. */
public class f_2 {
    public static f_2 a(Context context, int width) {
        return new f_2();
    }
}
