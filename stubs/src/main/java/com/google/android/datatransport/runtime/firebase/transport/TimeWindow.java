/* Stand-in for DataTransport's TimeWindow: start and end in milliseconds. */
package com.google.android.datatransport.runtime.firebase.transport;

public final class TimeWindow {
    public final long start_ms_;
    public final long end_ms_;

    public TimeWindow(long startMs, long endMs) {
        this.start_ms_ = startMs;
        this.end_ms_ = endMs;
    }
}
