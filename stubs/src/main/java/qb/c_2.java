// Stand-in for Crashlytics' analytics event receiver (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package qb;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class c_2 {
    public c_2(AnalyticsConnector connector, int kind) {
    }
}
