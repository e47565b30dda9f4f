/*
 * Stand-in for Firestore's query get-by-listener (shrunk name ia.q_2): as ia.e_2, for a query's
 * snapshot.
 */
package ia;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.ListenerRegistration;

public final class q_2 extends e_2<s_2> {

    public q_2(TaskCompletionSource<s_2> result, TaskCompletionSource<ListenerRegistration> registration) {
        super(result, registration);
    }
}
