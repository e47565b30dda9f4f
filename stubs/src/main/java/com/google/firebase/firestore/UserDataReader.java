package com.google.firebase.firestore;
import com.google.firebase.firestore.core.UserData;
import com.google.firestore.v1.Value;

/** Stand-in for Firestore's UserDataReader: parseData(value, context) parses one value. */
public final class UserDataReader {
    public Value parseData(Object value, UserData.ParseContext context) {
        return new Value(value);
    }
}
