package com.zenlerio.cprogramming.base;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenlerio.cprogramming.sharedPref.PreferenceUtils;

import executors.DirectExecutor;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import listeners.RemoteConfigCompleteListener;

import platform.AppRegistry;

import remoteconfig.ConfigComponent;
import remoteconfig.RemoteConfig;

import tasks.Continuations;

public final class Application extends android.app.Application {

    public static final int DEFAULT_STATE = 0;

    @Override
    public final void onCreate() {
        super.onCreate();
        PreferenceUtils.INSTANCE.with(this);
        // Apply night mode 1 (never night) to every delegate
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        RemoteConfig remoteConfig = AppRegistry.getInstance().get(ConfigComponent.class).getDefault();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance(...)");
        new HashMap<>();
        // The listener is attached with addOnCompleteListener, so it runs whether the fetch
        // succeeds or fails; the continuation runs on the completing thread.
        remoteConfig.fetchHandler.fetch(5L).onSuccessTask(DirectExecutor.INSTANCE, Continuations.IGNORE_RESULT).addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig));
    }
}
