// Stand-in for Firebase's AnalyticsConnector (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.analytics.connector;
import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;

public interface AnalyticsConnector {
    AnalyticsConnectorHandle registerAnalyticsConnectorListener(String origin, CrashlyticsAnalyticsListener listener);

    interface AnalyticsConnectorHandle {
    }
}
