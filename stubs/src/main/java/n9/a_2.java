package n9;

/** Stand-in for Crashlytics' deferred analytics proxy (shrunk name n9.a_2): its event logger (a). */
public final class a_2 {
    public p9.a_2 a;
}
