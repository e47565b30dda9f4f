/* Stand-in for the listener that turns a query's view snapshots into QuerySnapshots. */
package ia;

import com.google.firebase.firestore.FirebaseFirestoreException;

public final class p implements g_2<s_2> {
    private final b_2 query;
    private final g_2<s_2> listener;

    public p(b_2 query, g_2<s_2> listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void a(s_2 value, FirebaseFirestoreException error) {
        listener.a(value, error);
    }
}
