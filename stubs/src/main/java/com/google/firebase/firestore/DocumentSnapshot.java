package com.google.firebase.firestore;

import java.util.Map;
import com.google.firebase.firestore.model.Document;
import com.google.firebase.firestore.model.DocumentKey;

/**
 * Stand-in for Firestore's DocumentSnapshot: exists(), getData() the fields (null when absent),
 * get(path) one field.
 */
public final class DocumentSnapshot {
    private final Map<String, Object> data;

    public DocumentSnapshot(Map<String, Object> data) {
        this.data = data;
    }

    /** As a read of a reference (its firestore and key) makes it (dead branch of app/billing/TaskCallbackAlt). */
    public DocumentSnapshot(FirebaseFirestore firestore, DocumentKey key, Document document, boolean fromCache, boolean exists) {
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

    public Object get(String field) {
        return get(FieldPath.fromDotSeparatedPath(field));
    }

}
