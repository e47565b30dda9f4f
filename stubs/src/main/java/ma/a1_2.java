package ma;

/** Stand-in for a Firestore SQLite schema holder (shrunk name ma.a1_2): K its version. */
public final class a1_2 {
    public static final int K = 1;

    private a1_2() {
    }
}
