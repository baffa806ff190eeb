/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

/** Full-screen content callback (shrunk name): b() dismissed, c() failed to show, e() shown. */
public abstract class j_2 {
    public void b() {
    }

    public void c(a_2 error) {
    }

    public void e() {
    }
}
