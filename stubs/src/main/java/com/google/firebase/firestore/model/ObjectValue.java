package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firestore's ObjectValue: values by field path; set(path, value) sets one. */
public final class ObjectValue {
    public final Map<FieldPath, com.google.firestore.v1.Value> values = new LinkedHashMap<>();

    public void set(FieldPath path, com.google.firestore.v1.Value value) {
        values.put(path, value);
    }
}
