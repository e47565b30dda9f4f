package com.google.firebase.firestore.model;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Firestore's ObjectValue: values by field path; set(path, value) sets one. */
public final class ObjectValue {
    public final Map<FieldPath, vb.s_2> values = new LinkedHashMap<>();

    public void set(FieldPath path, vb.s_2 value) {
        values.put(path, value);
    }
}
