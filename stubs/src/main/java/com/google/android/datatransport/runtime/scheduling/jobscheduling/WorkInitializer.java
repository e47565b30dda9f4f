package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Stand-in for datatransport's WorkInitializer: its event store (store: loadActiveContexts() the
 * contexts with events) and scheduler (scheduler: schedule(context, attempt) schedules an upload).
 */
public final class WorkInitializer {
    public Store store;
    public Scheduler scheduler;

    public interface Store {
        Iterable<TransportContext> loadActiveContexts();
    }

    public interface Scheduler {
        void schedule(TransportContext context, int attempt);
    }
}
