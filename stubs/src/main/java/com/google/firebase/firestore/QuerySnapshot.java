package com.google.firebase.firestore;

import com.google.firebase.database.collection.ImmutableSortedSet;
import com.google.firebase.firestore.model.Document;

import java.util.List;

/**
 * Stand-in for Firestore's QuerySnapshot: the view snapshot holds the documents
 * (snapshot.documents), and convertDocument(document) gives one as a DocumentSnapshot.
 */
public final class QuerySnapshot {
    public final View snapshot;

    public QuerySnapshot(List<Document> documents) {
        this.snapshot = new View(new ImmutableSortedSet<>(documents));
    }

    public DocumentSnapshot convertDocument(Document document) {
        return new DocumentSnapshot(document.data);
    }

    public static final class View {
        public final ImmutableSortedSet<Document> documents;

        View(ImmutableSortedSet<Document> documents) {
            this.documents = documents;
        }
    }
}
