/*
 * Stand-in for AdMob's NativeAd (com.google.android.gms.ads.nativead), written from the app's
 * callers. A plain ad with no content, and the listener that receives it.
 */
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public NativeAd() {
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
