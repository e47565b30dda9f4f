package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;
import com.google.firebase.firestore.core.EventManager;
import com.google.firebase.firestore.model.DocumentKey;

/**
 * Stand-in for Firestore's DocumentReference: set(data, options), update(data), get() and
 * addSnapshotListenerInternal(executor, options, listener) (the shrunk build drops its activity).
 * Its key and firestore are read by the app's inlined update.
 */
public class DocumentReference {
    private final String path;
    public final DocumentKey key;
    public final FirebaseFirestore firestore;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
        this.key = new DocumentKey(this);
    }

    public final Task<Void> set(Object data, SetOptions options) {
        // Only a Map works here, else ClassCastException; Firestore also maps plain objects.
        return firestore.set(path, (Map<?, ?>) data, options.merge);
    }

    public final Task<Void> update(Map<String, Object> data) {
        return firestore.update(path, data);
    }

    public final Task<DocumentSnapshot> get() {
        // Already complete; Firestore's read finishes asynchronously.
        return Tasks.forResult(firestore.read(path));
    }

    /** The listen options change nothing here: there are no metadata-only changes. */
    public final ListenerRegistration addSnapshotListenerInternal(Executor executor, EventManager.ListenOptions options, EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, executor, listener);
    }
}
