package ka;

/** Stand-in for Firestore's event manager (shrunk name ka.l_2), holding its listen options (a_2). */
public final class l_2 {
    private l_2() {
    }

    /** Listen options: document and query metadata changes, wait for sync (a, b, c). */
    public static final class a_2 {
        public boolean a;
        public boolean b;
        public boolean c;
    }
}
