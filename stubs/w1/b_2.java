/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package w1;

/** Initialisation status (shrunk name). */
public class b_2 {
}
