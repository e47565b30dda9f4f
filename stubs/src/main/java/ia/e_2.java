package ia;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * Stand-in for Firestore's get-by-listener (shrunk name ia.e_2): the first event answers result;
 * the listener, once its registration has come, is removed at the next event. T is the snapshot's
 * type: a document's here, a query's in q_2.
 */
public class e_2<T> implements EventListener<T> {
    private final TaskCompletionSource<T> result;
    private final TaskCompletionSource<ListenerRegistration> registration;

    public e_2(TaskCompletionSource<T> result, TaskCompletionSource<ListenerRegistration> registration) {
        this.result = result;
        this.registration = registration;
    }

    @Override
    public void onEvent(T value, FirebaseFirestoreException error) {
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
