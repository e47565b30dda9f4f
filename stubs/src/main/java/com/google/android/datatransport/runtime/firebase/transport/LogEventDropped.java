/* Stand-in for DataTransport's LogEventDropped: how many events were dropped and why. */
package com.google.android.datatransport.runtime.firebase.transport;

public final class LogEventDropped {
    public final long events_dropped_count_;
    public final Reason reason_;

    public LogEventDropped(long count, Reason reason) {
        this.events_dropped_count_ = count;
        this.reason_ = reason;
    }

    public enum Reason {
        REASON_UNKNOWN,
        MESSAGE_TOO_OLD,
        CACHE_FULL,
        PAYLOAD_TOO_BIG,
        MAX_RETRIES_REACHED,
        INVALID_PAYLOD,
        SERVER_ERROR
    }
}
