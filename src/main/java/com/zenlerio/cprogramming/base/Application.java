package com.zenlerio.cprogramming.base;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.zenlerio.cprogramming.sharedPref.PreferenceUtils;

import kotlin.jvm.internal.Intrinsics;

import listeners.RemoteConfigCompleteListener;

public final class Application extends android.app.Application {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        PreferenceUtils.INSTANCE.with(this);
        // Apply night mode 1 (never night) to every delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        // The listener is attached with addOnCompleteListener, so it runs whether the fetch
        // succeeds or fails.
        remoteConfig.fetch(5L).addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig));
    }
}
