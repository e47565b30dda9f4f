package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for datatransport's persisted event value class, AutoValue_PersistedEvent. */
public final class AutoValue_PersistedEvent extends PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final EventInternal event;

    public AutoValue_PersistedEvent(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventInternal getEvent() {
        return event;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }
}
