package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

/**
 * Stand-in for Firebase Remote Config: there is no fetch, so the values are the stored defaults
 * (defaultConfigsCache). Fields as the inlined caller reads them: executor, context, settings. (The
 * app's merged classes read a second stand-in, rb.a_2.)
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Executor executor = Runnable::run;
    public final Context context;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public volatile FirebaseRemoteConfigSettings settings;

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext);
        }
        return instance;
    }

    /** 0 when the key has no default. */
    public long getLong(String key) {
        ConfigContainer defaults = defaultConfigsCache.container;
        return defaults == null ? 0L : defaults.configs.optLong(key, 0L);
    }
}
