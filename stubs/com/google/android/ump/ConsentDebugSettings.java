/*
 * Stand-in for the User Messaging Platform's ConsentDebugSettings (com.google.android.ump),
 * written from the app's callers. Holds the debug geography; the stand-in needs no region.
 */
package com.google.android.ump;

import android.content.Context;

import java.util.Objects;

public final class ConsentDebugSettings {
    private final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static final class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_EEA = 1;

        private DebugGeography() {
        }
    }

    public static final class Builder {
        private int debugGeography;

        public Builder(Context context) {
            Objects.requireNonNull(context, "context");
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
