// Stand-in for Firebase's AnalyticsConnector (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package f9;

import com.google.firebase.crashlytics.CrashlyticsAnalyticsListener;

public interface a_2 {
    a_3 d(String origin, CrashlyticsAnalyticsListener listener);

    interface a_3 {
    }
}
