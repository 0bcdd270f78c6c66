/*
 * Stand-in for AdMob's LoadAdError (com.google.android.gms.ads), written from the app's callers.
 * An AdError given to a load callback.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
