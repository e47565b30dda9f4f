package ia;

import documents.DocumentData;

import java.util.Collections;
import java.util.Map;

import remote.Snapshot;

/**
 * Stand-in for Firestore's DocumentSnapshot (shrunk name ia.f; the code also sees it as
 * documents.DocumentData and remote.Snapshot): a() exists, c() the fields (null when absent),
 * b(path) one field.
 */
public final class f implements DocumentData, Snapshot {
    private final Map<String, Object> data;

    public f(Map<String, Object> data) {
        this.data = data;
    }

    /** As a read of reference a in Firestore b makes it (dead branch of app/billing/TaskCallbackAlt). */
    public f(com.google.firebase.firestore.FirebaseFirestore firestore, na.k_2 key, na.h_2 document, boolean fromCache, boolean exists) {
        this(exists ? document.data : null);
    }

    public boolean a() {
        return data != null;
    }

    public Map<String, Object> c() {
        return data;
    }

    public Object b(i_2 path) {
        Object value = data;
        for (String segment : path.segments) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(segment) : null;
        }
        return value;
    }

    @Override
    public Object get(String field) {
        return b(i_2.a(field));
    }

    @Override
    public Map<String, Object> asMap() {
        return data == null ? Collections.emptyMap() : data;
    }
}
