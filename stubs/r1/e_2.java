/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package r1;

/** Ad request (shrunk name); a_2 is its builder, c() builds. */
public class e_2 {
    public static class a_2 {
        public e_2 c() {
            return new e_2();
        }
    }
}
