package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;
import com.google.firestore.v1.Value;

/** Stand-in for Firestore's ObjectValue: values by field path; set(path, value) sets one. */
public final class ObjectValue {
    public final Map<FieldPath, Value> values = new LinkedHashMap<>();

    public void set(FieldPath path, Value value) {
        values.put(path, value);
    }
}
