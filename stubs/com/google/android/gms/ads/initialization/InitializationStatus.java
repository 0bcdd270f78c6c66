/*
 * Stand-in for AdMob's InitializationStatus (com.google.android.gms.ads.initialization), written
 * from the app's callers. Carries nothing: the app only receives it.
 */
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
    public InitializationStatus() {
    }
}
