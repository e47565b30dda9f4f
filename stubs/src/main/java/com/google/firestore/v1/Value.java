package com.google.firestore.v1;

/** Stand-in for Firestore's Value, the parsed value message: the value as the store keeps it (a). */
public final class Value {
    public final Object a;

    public Value(Object value) {
        this.a = value;
    }
}
