package com.zenlerio.cprogramming.base;

import com.zenlerio.cprogramming.sharedPref.PreferenceUtils;

import checks.NullChecks;

import collections.SmallSet;

import executors.DirectExecutor;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

import listeners.RemoteConfigCompleteListener;

import nightmode.LocaleStorage;
import nightmode.NightModeDelegate;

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
        LocaleStorage.SerialExecutor serialExecutor = NightModeDelegate.serialExecutor;
        // Apply night mode 1 and refresh every live delegate
        if (NightModeDelegate.defaultNightMode != 1) {
            NightModeDelegate.defaultNightMode = 1;
            // Iterates under the delegates lock so registrations or removals on other threads
            // cannot change the set mid-loop.
            synchronized (NightModeDelegate.delegatesLock) {
                Iterator<WeakReference<NightModeDelegate>> it = NightModeDelegate.activeDelegates.iterator();
                while (true) {
                    // Cast assumes activeDelegates is a SmallSet; any other set type would throw
                    // ClassCastException here.
                    SmallSet.ElementIterator entries = (SmallSet.ElementIterator) it;
                    if (entries.hasNext()) {
                        NightModeDelegate delegate = (NightModeDelegate) ((WeakReference<NightModeDelegate>) entries.next()).get();
                        // Delegates are held weakly, so collected ones come back null and are
                        // skipped.
                        if (delegate != null) {
                            delegate.applyDayNight();
                        }
                    } else {
                        break;
                    }
                }
            }
        }

        RemoteConfig remoteConfig = AppRegistry.getInstance().get(ConfigComponent.class).getDefault();
        NullChecks.checkValue(remoteConfig, "getInstance(...)");
        new HashMap<>();
        // The listener is attached with addOnCompleteListener, so it runs whether the fetch
        // succeeds or fails; the continuation runs on the completing thread.
        remoteConfig.fetchHandler.fetch(5L).onSuccessTask(DirectExecutor.INSTANCE, Continuations.IGNORE_RESULT).addOnCompleteListener(new RemoteConfigCompleteListener(remoteConfig));
    }
}
