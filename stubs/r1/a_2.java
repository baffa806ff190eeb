/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

/** Ad error (shrunk name). */
public class a_2 {
}
