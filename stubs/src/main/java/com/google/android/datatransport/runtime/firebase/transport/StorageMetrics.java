/* Stand-in for DataTransport's StorageMetrics: current and maximum cache size in bytes. */
package com.google.android.datatransport.runtime.firebase.transport;

public final class StorageMetrics {
    public final long current_cache_size_bytes_;
    public final long max_cache_size_bytes_;

    public StorageMetrics(long currentCacheSizeBytes, long maxCacheSizeBytes) {
        this.current_cache_size_bytes_ = currentCacheSizeBytes;
        this.max_cache_size_bytes_ = maxCacheSizeBytes;
    }
}
