/*
 * Stand-in for DataTransport's ClientMetrics: time window, per-source metrics, global metrics, app
 * namespace; Builder is its builder, filled field by field.
 */
package com.google.android.datatransport.runtime.firebase.transport;

import java.util.ArrayList;
import java.util.List;

public final class ClientMetrics {
    public final TimeWindow window_;
    public final List log_source_metrics_;
    public final GlobalMetrics global_metrics_;
    public final String app_namespace_;

    public ClientMetrics(TimeWindow window, List logSourceMetrics, GlobalMetrics globalMetrics, String appNamespace) {
        this.window_ = window;
        this.log_source_metrics_ = logSourceMetrics;
        this.global_metrics_ = globalMetrics;
        this.app_namespace_ = appNamespace;
    }

    /**
     * Only public fields here, with no setters or build(), unlike the library's Builder.
     */
    public static final class Builder {
        public TimeWindow window_;
        public List log_source_metrics_ = new ArrayList();
        public GlobalMetrics global_metrics_;
        public String app_namespace_;
    }
}
