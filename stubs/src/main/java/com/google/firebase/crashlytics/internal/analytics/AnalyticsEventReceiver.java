/* Stand-in for Crashlytics' AnalyticsEventReceiver: takes one analytics event and its parameters. */
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(String name, Bundle parameters);
}
