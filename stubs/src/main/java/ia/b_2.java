/*
 * Stand-in for Firestore's Query as the shrunk get-by-listener code reads it (nothing in the app
 * makes one): the core query (a), its firestore's client (b.i) and a() that checks it.
 */
package ia;

public final class b_2 {
    public final ka.c0 a;
    public final Firestore b;

    public b_2(ka.c0 query, Firestore firestore) {
        this.a = query;
        this.b = firestore;
    }

    /** Queries here need no checks. */
    public void a() {
    }

    public static final class Firestore {
        public final ka.p i = new ka.p();
    }
}
