/*
 * Stand-in for Firestore's query get-by-listener (shrunk name ia.q_2): as ia.e_2, for a query's
 * snapshot.
 */
package ia;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

public final class q_2 implements g_2<s_2> {
    private final TaskCompletionSource<s_2> result;
    private final TaskCompletionSource<ListenerRegistration> registration;

    public q_2(TaskCompletionSource<s_2> result, TaskCompletionSource<ListenerRegistration> registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void a(s_2 value, FirebaseFirestoreException error) {
        Task<ListenerRegistration> registered = registration.getTask();
        if (registered.isComplete()) {
            registered.getResult().remove();
        }
        if (error != null) {
            result.trySetException(error);
        } else {
            result.trySetResult(value);
        }
    }
}
