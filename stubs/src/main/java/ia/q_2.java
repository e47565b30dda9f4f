/*
 * Stand-in for Firestore's query get-by-listener (shrunk name ia.q_2): as ia.e_2, for a query's
 * snapshot.
 */
package ia;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

public final class q_2 extends e_2<QuerySnapshot> {

    public q_2(TaskCompletionSource<QuerySnapshot> result, TaskCompletionSource<ListenerRegistration> registration) {
        super(result, registration);
    }
}
