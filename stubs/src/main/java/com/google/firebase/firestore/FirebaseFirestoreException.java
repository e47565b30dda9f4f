package com.google.firebase.firestore;

/** Stand-in for Firestore's failure of an operation. */
public final class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String message) {
        super(message);
    }
}
