package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for a Firestore collection: its documents by id (b(id) is the shrunk document(id)) and get(). */
public final class CollectionReference {
    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public a_2 document(String id) {
        return new a_2(firestore, path + "/" + id);
    }

    public a_2 b(String id) {
        return document(id);
    }

    /** The collection's documents, by id. */
    public Task<QuerySnapshot> get() {
        return Tasks.forResult(new QuerySnapshot(firestore.list(path)));
    }
}
