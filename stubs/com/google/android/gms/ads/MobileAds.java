/*
 * Stand-in for AdMob's MobileAds (com.google.android.gms.ads), written from the app's callers.
 * No ad service here: initialization completes at once, on the calling thread.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Objects;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
        Objects.requireNonNull(context, "context");
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initialize(context);
        if (listener != null) {
            listener.onInitializationComplete(new InitializationStatus());
        }
    }
}
