package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.abt.FirebaseABTesting;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config: there is no fetch, so the values are the stored defaults
 * (defaultConfigsCache). Fields as the inlined caller reads them: executor, context, settings. The
 * app's merged classes also read the fetched and activated config caches (fetchedConfigsCache,
 * activatedConfigsCache; nothing here sets them), A/B testing (firebaseAbt, may be null) and
 * toExperimentInfoMaps(array), the experiments as maps.
 */
public final class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /**
     * Runs each task at once on the calling thread, where Remote Config uses a background
     * executor.
     */
    public final Executor executor = Runnable::run;
    public final Context context;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public ConfigCacheClient fetchedConfigsCache;
    public ConfigCacheClient activatedConfigsCache;
    public FirebaseABTesting firebaseAbt;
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
        // Only the defaults are read here; Remote Config's getLong tries the activated values
        // first, and also gives 0 when neither has the key.
        ConfigContainer defaults = defaultConfigsCache.container;
        return defaults == null ? 0L : defaults.configs.optLong(key, 0L);
    }

    public static List<Map<String, String>> toExperimentInfoMaps(JSONArray experiments) throws JSONException {
        List<Map<String, String>> list = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new LinkedHashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            list.add(map);
        }
        return list;
    }
}
