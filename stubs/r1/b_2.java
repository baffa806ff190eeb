/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

/** Banner listener (shrunk name): p() loaded, n() failed. */
public abstract class b_2 {
    public void p() {
    }

    public void n(k_2 error) {
    }
}
