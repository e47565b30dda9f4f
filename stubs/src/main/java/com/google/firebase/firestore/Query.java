/*
 * Stand-in for Firestore's Query, as the inlined get-by-listener code reads it (nothing in the app
 * makes one): the core query (query), its firestore's client (firestore.client) and
 * validateHasExplicitOrderByForLimitToLast().
 */
package com.google.firebase.firestore;
import com.google.firebase.firestore.core.FirestoreClient;

/**
 * Its limitToLast check never throws; Firestore's throws IllegalStateException when no orderBy is
 * given.
 */
public final class Query {
    public final com.google.firebase.firestore.core.Query query;
    public final Firestore firestore;

    public Query(com.google.firebase.firestore.core.Query query, Firestore firestore) {
        this.query = query;
        this.firestore = firestore;
    }

    /** Queries here need no checks. */
    public void validateHasExplicitOrderByForLimitToLast() {
    }

    public static final class Firestore {
        public final FirestoreClient client = new FirestoreClient();
    }
}
