package com.google.firebase.firestore;

/** Stand-in for Firestore's UserDataReader: parseData(value, context) parses one value. */
public final class UserDataReader {
    public com.google.firestore.v1.Value parseData(Object value, com.google.firebase.firestore.core.UserData.ParseContext context) {
        return new com.google.firestore.v1.Value(value);
    }
}
