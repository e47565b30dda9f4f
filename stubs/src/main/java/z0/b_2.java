/* Stand-in for the posted task that registers a query listener with the Firestore client. */
package z0;

public final class b_2 implements Runnable {
    private final com.google.firebase.firestore.core.FirestoreClient client;
    private final com.google.firebase.firestore.core.QueryListener listener;

    /** Kind 3 is the listen task, the only kind used. */
    public b_2(com.google.firebase.firestore.core.FirestoreClient client, com.google.firebase.firestore.core.QueryListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.a(listener);
    }
}
