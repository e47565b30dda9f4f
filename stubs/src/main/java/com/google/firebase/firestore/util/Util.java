package com.google.firebase.firestore.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestoreException;

import io.grpc.Status;

/**
 * Stand-in for Firestore's Util: VOID_ERROR_TRANSFORMER passes a write's result on, or throws its
 * failure; exceptionFromStatus(status) is the Firestore exception for a gRPC status.
 */
public final class Util {
    public static final Continuation<Object, Object> VOID_ERROR_TRANSFORMER = Task::getResult;

    private Util() {
    }

    public static Exception exceptionFromStatus(Status status) {
        return new FirebaseFirestoreException(status.description, FirebaseFirestoreException.Code.UNKNOWN, null);
    }
}
