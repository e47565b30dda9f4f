package com.google.firebase.firestore;

/** Stand-in for Firestore's UserDataReader: parseData(value, context) parses one value. */
public final class UserDataReader {
    public vb.s_2 parseData(Object value, com.google.firebase.firestore.core.UserData.ParseContext context) {
        return new vb.s_2(value);
    }
}
