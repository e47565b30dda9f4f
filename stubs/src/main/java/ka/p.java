package ka;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firestore's FirestoreClient (shrunk name ka.p): c(mutations) writes patches to the
 * store, each as an update of the document (which must exist) with the masked fields. For the
 * query get-by-listener of app.billing.CallbackDispatcher (nothing in the app makes a query): b()
 * checks it is running, d is its queue (c(task) runs the task), a(listener) and listeners the
 * query listeners registered.
 */
public final class p {
    /** The local query engine of billing.TaskCallable's dead branch. */
    public LocalQueries f;
    public final Queue d = new Queue();
    public final List<d0_2> listeners = new ArrayList<>();

    /** The client is never terminated here. */
    public void b() {
    }

    public void a(d0_2 listener) {
        listeners.add(listener);
    }

    public Task c(List<oa.k_2> mutations) {
        List<Task<Void>> writes = new ArrayList<>();
        for (oa.k_2 patch : mutations) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (na.o_2 path : patch.mask.paths) {
                com.google.firestore.v1.Value value = patch.data.values.get(path);
                fields.put(path.toString(), value == null ? ia.j_2.a : value.a);
            }
            writes.add(patch.key.document.update(fields));
        }
        return Tasks.whenAll(writes);
    }

    public interface LocalQueries {
        l1.a_2 a(c0 query, boolean usePreviousResults);
    }

    public static final class Queue {
        public void c(Runnable task) {
            task.run();
        }
    }
}
