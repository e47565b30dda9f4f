package com.google.firebase.firestore.core;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.local.QueryResult;
import com.google.firebase.firestore.model.FieldPath;
import com.google.firebase.firestore.model.mutation.PatchMutation;
import com.google.firebase.firestore.util.AsyncQueue;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import com.google.firestore.v1.Value;

/**
 * Stand-in for Firestore's FirestoreClient: write(mutations) writes patches to the store, each as
 * an update of the document (which must exist) with the masked fields. For the query
 * get-by-listener of app.billing.CallbackDispatcher (nothing in the app makes a query):
 * verifyNotTerminated() checks it is running, asyncQueue is its AsyncQueue (enqueueAndForget(task)
 * runs the task), a(listener) registers a query listener (in the SDK the body of listen's lambda,
 * lambda$listen$7, which has no source name) and listeners the query listeners registered.
 */
public final class FirestoreClient {
    /** The local query engine of billing.TaskCallable's dead branch. */
    public LocalQueries localStore;
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public final List<QueryListener> listeners = new ArrayList<>();

    /** The client is never terminated here. */
    public void verifyNotTerminated() {
    }

    public void a(QueryListener listener) {
        listeners.add(listener);
    }

    public Task write(List<PatchMutation> mutations) {
        List<Task<Void>> writes = new ArrayList<>();
        for (PatchMutation patch : mutations) {
            Map<String, Object> fields = new LinkedHashMap<>();
            for (FieldPath path : patch.mask.paths) {
                Value value = patch.data.values.get(path);
                fields.put(path.toString(), value == null ? FieldValue.DELETE_INSTANCE : value.valueType_);
            }
            writes.add(patch.key.document.update(fields));
        }
        return Tasks.whenAll(writes);
    }

    public interface LocalQueries {
        QueryResult executeQuery(Query query, boolean usePreviousResults);
    }
}
