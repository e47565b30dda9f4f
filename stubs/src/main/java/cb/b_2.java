package cb;

/** Stand-in for a Crashlytics report (shrunk name cb.b_2) as the app's merged classes name it. */
public final class b_2 {
}
