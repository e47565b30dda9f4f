/*
 * Stand-in for Firestore's FirestoreClient as the query code reads it (nothing in the app makes a
 * query): b() checks it is running, d is its queue (c(task) runs the task), a(listener) and
 * listeners the query listeners registered.
 */
package ka;

import java.util.ArrayList;
import java.util.List;

public final class p {
    public final Queue d = new Queue();
    public final List<d0_2> listeners = new ArrayList<>();

    /** The client is never terminated here. */
    public void b() {
    }

    public void a(d0_2 listener) {
        listeners.add(listener);
    }

    public static final class Queue {
        public void c(Runnable task) {
            task.run();
        }
    }
}
