package o9;

/** Stand-in for Crashlytics' native component (shrunk name o9.a_2). */
public interface a_2 {
}
