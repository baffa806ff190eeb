/* Stand-in for the Google Mobile Ads SDK, which no registry here serves: it serves no ads. */
package com.google.android.gms.ads;

/** Load error with its message. */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
