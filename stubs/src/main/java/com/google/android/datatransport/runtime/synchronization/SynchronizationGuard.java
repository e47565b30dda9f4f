package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for datatransport's SynchronizationGuard; CriticalSection is its critical section, execute() runs it. */
public final class SynchronizationGuard {
    private SynchronizationGuard() {
    }

    public interface CriticalSection {
        Object execute();
    }
}
