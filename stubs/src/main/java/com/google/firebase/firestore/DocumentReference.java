package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for a Firestore document reference. b(data, options) is the shrunk set(data, options);
 * a(executor, options, listener) the shrunk addSnapshotListener. Fields a (its key) and b (its
 * Firestore) are read by the app's inlined update.
 */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;
    public final na.k_2 a;
    public final FirebaseFirestore b;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
        this.a = new na.k_2(this);
        this.b = firestore;
    }

    public final Task<Void> b(Object data, SetOptions options) {
        return firestore.set(path, (Map<?, ?>) data, options.merge);
    }

    public final Task<Void> update(Map<String, Object> data) {
        return firestore.update(path, data);
    }

    public final Task<DocumentSnapshot> get() {
        return Tasks.forResult(firestore.read(path));
    }

    /** The listen options change nothing here: there are no metadata-only changes. */
    public final ListenerRegistration a(Executor executor, com.google.firebase.firestore.core.EventManager.ListenOptions options, EventListener<DocumentSnapshot> listener) {
        return firestore.listen(path, executor, listener);
    }
}
