/*
 * Stand-in for AdMob's AdSize (com.google.android.gms.ads), written from the app's callers.
 * Holds a width and a height in dp; the anchored banner keeps the asked width and a 50 dp height.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private static final int BANNER_HEIGHT_DP = 50;

    private final int width;
    private final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, BANNER_HEIGHT_DP);
    }
}
