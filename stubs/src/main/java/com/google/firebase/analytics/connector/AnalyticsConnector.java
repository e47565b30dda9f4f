// Stand-in for Firebase's AnalyticsConnector (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.analytics.connector;

public interface AnalyticsConnector {
    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, com.google.firebase.crashlytics.CrashlyticsAnalyticsListener listener);

    interface AnalyticsConnectorHandle {
    }
}
