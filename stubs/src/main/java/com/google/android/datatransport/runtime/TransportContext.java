package com.google.android.datatransport.runtime;

/** Stand-in for datatransport's TransportContext: the backend's name. */
public final class TransportContext {
    public final String backendName;

    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
