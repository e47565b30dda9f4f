// Stand-in for Crashlytics' BlockingAnalyticsEventLogger (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public final class BlockingAnalyticsEventLogger implements AnalyticsEventLogger {
    public BlockingAnalyticsEventLogger(qb.c_2 receiver) {
    }

    /**
     * Drops the event; Crashlytics' logger forwards it.
     */
    @Override
    public void logEvent(Bundle event) {
    }
}
