package com.google.firebase.firestore.util;

/** Stand-in for Firestore's Function: apply(value). */
public interface Function {
    Object apply(Object value);
}
