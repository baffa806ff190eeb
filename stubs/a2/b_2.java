/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package a2;

import r1.k_2;

/** Interstitial load callback (shrunk name): a() failed, b() loaded. */
public abstract class b_2 {
    public void a(k_2 error) {
    }

    public void b(a_2 interstitial) {
    }
}
