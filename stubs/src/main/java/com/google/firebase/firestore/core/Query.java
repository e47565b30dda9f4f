/* Stand-in for Firestore's core Query: the collection path it reads. */
package com.google.firebase.firestore.core;

public final class Query {
    public final String path;

    public Query(String path) {
        this.path = path;
    }
}
