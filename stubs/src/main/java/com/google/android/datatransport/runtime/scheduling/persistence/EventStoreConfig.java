/* Stand-in for datatransport's EventStoreConfig: DEFAULT is the default one, maxStorageSizeInBytes its largest store size. */
package com.google.android.datatransport.runtime.scheduling.persistence;

public final class EventStoreConfig {
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10L * 1024 * 1024);

    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
    }
}
