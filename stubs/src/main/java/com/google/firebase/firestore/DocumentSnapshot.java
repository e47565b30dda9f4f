package com.google.firebase.firestore;

import documents.DocumentData;

import java.util.Collections;
import java.util.Map;

import remote.Snapshot;

/**
 * Stand-in for Firestore's DocumentSnapshot (the code also sees it as documents.DocumentData and
 * remote.Snapshot): exists(), getData() the fields (null when absent), get(path) one field.
 */
public final class DocumentSnapshot implements DocumentData, Snapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** As a read of a reference (its firestore and key) makes it (dead branch of app/billing/TaskCallbackAlt). */
    public DocumentSnapshot(com.google.firebase.firestore.FirebaseFirestore firestore, com.google.firebase.firestore.model.DocumentKey key, com.google.firebase.firestore.model.Document document, boolean fromCache, boolean exists) {
        this(exists ? document.data : null);
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(FieldPath path) {
        Object value = data;
        for (String segment : path.segments) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }

    @Override
    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

    @Override
    public Map<String, Object> asMap() {
        return data == null ? Collections.emptyMap() : data;
    }
}
