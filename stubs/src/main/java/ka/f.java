/* Stand-in for Firestore's AsyncEventListener: hands each event to the listener on the executor. */
package ka;

import com.google.firebase.firestore.FirebaseFirestoreException;

import java.util.concurrent.Executor;

public final class f<T> implements ia.g_2<T> {
    private final Executor executor;
    private final ia.g_2<T> listener;

    public f(Executor executor, ia.g_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(T value, FirebaseFirestoreException error) {
        executor.execute(() -> listener.a(value, error));
    }
}
