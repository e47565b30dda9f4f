/* Stand-in for the listener that turns a query's view snapshots into QuerySnapshots. */
package ia;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QuerySnapshot;

public final class p implements EventListener<QuerySnapshot> {
    private final Query query;
    private final EventListener<QuerySnapshot> listener;

    public p(Query query, EventListener<QuerySnapshot> listener) {
        this.query = query;
        this.listener = listener;
    }

    @Override
    public void onEvent(QuerySnapshot value, FirebaseFirestoreException error) {
        // Passed on as is, with query unused, rather than built from a view snapshot.
        listener.onEvent(value, error);
    }
}
