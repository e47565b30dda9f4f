package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

/** Stand-in for Crashlytics' AnalyticsEventLogger: logEvent(event) logs one event. */
public interface AnalyticsEventLogger {
    void logEvent(Bundle event);
}
