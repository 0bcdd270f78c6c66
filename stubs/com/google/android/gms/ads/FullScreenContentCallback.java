/*
 * Stand-in for AdMob's FullScreenContentCallback (com.google.android.gms.ads), written from the
 * app's callers. All methods do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
