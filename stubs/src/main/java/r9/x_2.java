package r9;

/** Stand-in for a Crashlytics report with its session id (shrunk name r9.x_2). */
public final class x_2 {
}
