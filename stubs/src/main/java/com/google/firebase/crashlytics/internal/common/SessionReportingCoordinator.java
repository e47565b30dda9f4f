package com.google.firebase.crashlytics.internal.common;

/**
 * Stand-in for Firebase Crashlytics' SessionReportingCoordinator, the owner of the report-sent
 * continuation in ads.TaskCallback (type only).
 */
public final class SessionReportingCoordinator {
}
