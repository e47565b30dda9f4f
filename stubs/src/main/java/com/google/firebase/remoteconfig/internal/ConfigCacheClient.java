package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Remote Config's ConfigCacheClient: one config set, kept in memory (container, set by
 * put). As the app's merged classes read it: the cached configs (cachedContainerTask, also get())
 * and their storage (storageClient); nothing here sets these.
 */
public final class ConfigCacheClient {
    public volatile ConfigContainer container;
    public ConfigStorageClient storageClient;
    public Task<ConfigContainer> cachedContainerTask;

    public Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }

    public Task<ConfigContainer> get() {
        // Null here, since put never sets it; Remote Config's get() loads the stored file instead.
        return cachedContainerTask;
    }
}
