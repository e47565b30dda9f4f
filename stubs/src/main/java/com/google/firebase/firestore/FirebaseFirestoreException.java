package com.google.firebase.firestore;

/** Stand-in for Firestore's failure of an operation, with its code. */
public final class FirebaseFirestoreException extends Exception {
    public final Code code;

    public FirebaseFirestoreException(String message) {
        this(message, Code.UNKNOWN, null);
    }

    public FirebaseFirestoreException(String message, Code code) {
        this(message, code, null);
    }

    public FirebaseFirestoreException(String message, Code code, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public enum Code {
        UNKNOWN, UNAVAILABLE
    }
}
