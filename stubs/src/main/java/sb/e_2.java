/*
 * Stand-in for Remote Config's ConfigCacheClient (shrunk name sb.e_2) as the app's merged classes
 * read it: the cached configs (cachedContainerTask, also get()) and their storage (storageClient).
 * The stand-in MyApp uses is com.google.firebase.remoteconfig.internal.ConfigCacheClient.
 */
package sb;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

public final class e_2 {
    public final ConfigStorageClient storageClient;
    public Task cachedContainerTask;

    public e_2(ConfigStorageClient storage) {
        this.storageClient = storage;
    }

    public Task<f> get() {
        return cachedContainerTask;
    }
}
