/*
 * Stand-in for AdMob's native AdLoader (com.google.android.gms.ads), written from the app's callers.
 * loadAd hands a plain NativeAd to the listener at once, on the calling thread (no network).
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdListener) {
        this.nativeAdListener = nativeAdListener;
    }

    public void loadAd(AdRequest request) {
        if (nativeAdListener != null) {
            nativeAdListener.onNativeAdLoaded(new NativeAd());
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;

        public Builder(Context context, String adUnitId) {
            Objects.requireNonNull(context, "context");
            Objects.requireNonNull(adUnitId, "adUnitId");
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdListener);
        }
    }
}
