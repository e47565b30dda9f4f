package com.google.firebase.firestore.model.mutation;

/** Stand-in for Firestore's Precondition: exists(exists) requires the document to exist or not. */
public final class Precondition {
    public final boolean exists;

    private Precondition(boolean exists) {
        this.exists = exists;
    }

    public static Precondition exists(boolean exists) {
        return new Precondition(exists);
    }
}
