/* Stand-in for the posted task that registers a query listener with the Firestore client. */
package z0;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class b_2 implements Runnable {
    private final FirestoreClient client;
    private final QueryListener listener;

    /** Kind 3 is the listen task, the only kind used. */
    public b_2(FirestoreClient client, QueryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.a(listener);
    }
}
