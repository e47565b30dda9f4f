package com.google.firebase.crashlytics.internal.common;

import java.io.File;

/**
 * Stand-in for Firebase Crashlytics' CrashlyticsReportWithSessionId: getSessionId() the session
 * id, getReportFile() the report file.
 */
public interface CrashlyticsReportWithSessionId {
    String getSessionId();

    File getReportFile();
}
