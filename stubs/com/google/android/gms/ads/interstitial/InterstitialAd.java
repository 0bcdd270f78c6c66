/*
 * Stand-in for AdMob's InterstitialAd (com.google.android.gms.ads.interstitial), written from the
 * app's callers. load hands back a plain ad at once; show reports "shown" and then "dismissed"
 * through the FullScreenContentCallback. Everything runs on the calling thread; no network.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Objects.requireNonNull(context, "context");
        Objects.requireNonNull(adUnitId, "adUnitId");
        Objects.requireNonNull(callback, "callback");
        callback.onAdLoaded(new InterstitialAd());
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
