package ra;

/** Stand-in for Firestore's executors (shrunk name ra.h_2): b runs on the calling thread. */
public final class h_2 {
    public static final g_2 b = new g_2();

    private h_2() {
    }
}
