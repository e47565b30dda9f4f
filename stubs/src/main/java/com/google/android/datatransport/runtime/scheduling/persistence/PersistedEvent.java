package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

/** Stand-in for datatransport's PersistedEvent: its id, event and transport context. */
public abstract class PersistedEvent {
    public abstract long getId();

    public abstract EventInternal getEvent();

    public abstract TransportContext getTransportContext();
}
