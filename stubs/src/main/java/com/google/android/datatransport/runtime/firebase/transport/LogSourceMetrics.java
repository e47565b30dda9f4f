/* Stand-in for DataTransport's LogSourceMetrics: a log source and its dropped-event counts. */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.List;

public final class LogSourceMetrics {
    public static final int c = 0;

    public final String log_source_;
    public final List log_event_dropped_;

    public LogSourceMetrics(String logSource, List logEventDropped) {
        this.log_source_ = logSource;
        this.log_event_dropped_ = logEventDropped;
    }
}
