package r9;

/**
 * Stand-in for Firebase Crashlytics' report coordinator (shrunk name r9.g0_2), the owner of the
 * report-sent continuation in ads.TaskCallback (type only).
 */
public final class g0_2 {
}
