/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

import android.content.Context;

import java.util.function.Consumer;

/** Initialisation (shrunk name): a() completes at once. */
public class m_2 {
    public static void a(Context context, Consumer<w1.b_2> listener) {
        listener.accept(new w1.b_2());
    }
}
