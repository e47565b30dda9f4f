// Stand-in for Crashlytics' BreadcrumbAnalyticsEventReceiver (dead branch of app/billing/TaskCallbackAlt): members the code names only.
package com.google.firebase.crashlytics.internal.analytics;

import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

public final class BreadcrumbAnalyticsEventReceiver implements BreadcrumbSource {
    /**
     * Drops the handler; Crashlytics' receiver keeps it.
     */
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
    }
}
