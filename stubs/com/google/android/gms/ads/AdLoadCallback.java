/*
 * Stand-in for AdMob's AdLoadCallback (com.google.android.gms.ads), written from the app's callers.
 * Base of the load callbacks; both methods do nothing unless overridden.
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void onAdLoaded(T ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
