package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stand-in for datatransport's Uploader as the app's merged classes read it: its event store
 * (recordSuccess(events) records them sent, loadBatch(context) its pending events) and metrics
 * store (resetClientMetrics() resets them).
 */
public final class Uploader {
    public Store eventStore;
    public Metrics clientHealthMetricsStore;

    public interface Store {
        void recordSuccess(Iterable<?> events);

        Object loadBatch(TransportContext context);
    }

    public interface Metrics {
        void resetClientMetrics();
    }
}
