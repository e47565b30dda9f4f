package com.google.firestore.v1;

/** Stand-in for Firestore's Value, the parsed value message: the value as the store keeps it (valueType_, the value_type oneof). */
public final class Value {
    public final Object valueType_;

    public Value(Object value) {
        this.valueType_ = value;
    }
}
