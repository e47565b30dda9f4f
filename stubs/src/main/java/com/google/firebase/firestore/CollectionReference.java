package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Firestore's CollectionReference: its documents by id (document(id)) and get(). */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public DocumentReference document(String id) {
        return new DocumentReference(firestore, path + "/" + id);
    }

    /** The collection's documents, by id. */
    public Task<QuerySnapshot> get() {
        // Already complete, from memory; Firestore's get() completes later, after the read.
        return Tasks.forResult(new QuerySnapshot(firestore.list(path)));
    }
}
