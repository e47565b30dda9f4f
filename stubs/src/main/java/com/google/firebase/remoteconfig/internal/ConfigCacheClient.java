package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's ConfigCacheClient: one config set, kept in memory. (The app's merged
 * classes read a second stand-in, sb.e_2.)
 */
public final class ConfigCacheClient {
    public volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
