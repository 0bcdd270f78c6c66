/*
 * Stand-in for AdMob's AdRequest (com.google.android.gms.ads), written from the app's callers.
 * An empty request: there is no ad server to send it to.
 */
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
