// Stand-in for Crashlytics' CrashlyticsAnalyticsListener (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class CrashlyticsAnalyticsListener {
    public AnalyticsEventLogger crashlyticsOriginEventReceiver;
    public BreadcrumbSource breadcrumbEventReceiver;
}
