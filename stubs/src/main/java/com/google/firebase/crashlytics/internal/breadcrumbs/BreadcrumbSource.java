/* Stand-in for Crashlytics' BreadcrumbSource: registers the handler breadcrumbs go to. */
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
