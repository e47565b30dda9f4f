package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.model.Document;

/**
 * Stand-in for Cloud Firestore: a small document store in memory, documents by path
 * ("collection/id"), seeded from firestore-seed.json on the class path ({collection: {id: fields}}).
 * Whole numbers are stored as Long, as Firestore does.
 */
public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    /** The data reader and the client the app's inlined update uses. */
    public final UserDataReader userDataReader = new UserDataReader();
    public final FirestoreClient client = new FirestoreClient();
    private final Map<String, List<Runnable>> listeners = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
            instance.seed();
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    private void seed() {
        try (InputStream in = FirebaseFirestore.class.getResourceAsStream("/firestore-seed.json")) {
            JSONObject collections = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (Iterator<String> c = collections.keys(); c.hasNext(); ) {
                String collection = c.next();
                JSONObject docs = collections.getJSONObject(collection);
                for (Iterator<String> d = docs.keys(); d.hasNext(); ) {
                    String id = d.next();
                    documents.put(collection + "/" + id, (Map<String, Object>) fromJson(docs.get(id)));
                }
            }
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Cannot read firestore-seed.json", e);
        }
    }

    private static Object fromJson(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) {
                list.add(fromJson(((JSONArray) json).get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : copy(json);
    }

    /** A deep copy; the delete marker (FieldValue.DeleteFieldValue) drops its field. */
    private static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            merge(map, (Map<?, ?>) value);
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(copy(item));
            }
            return list;
        }
        return value instanceof Integer ? Long.valueOf((Integer) value) : value;
    }

    /** Nested maps merge field by field, as set with SetOptions.merge() does. */
    private static void merge(Map<String, Object> into, Map<?, ?> data) {
        for (Map.Entry<?, ?> entry : data.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value instanceof FieldValue.DeleteFieldValue) {
                into.remove(key);
            } else if (value instanceof Map && into.get(key) instanceof Map) {
                merge((Map<String, Object>) into.get(key), (Map<?, ?>) value);
            } else {
                into.put(key, copy(value));
            }
        }
    }

    synchronized DocumentSnapshot read(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(data == null ? null : (Map<String, Object>) copy(data));
    }

    synchronized List<Document> list(String collection) {
        List<Document> list = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : documents.tailMap(collection + "/").entrySet()) {
            String path = entry.getKey();
            if (!path.startsWith(collection + "/")) {
                break;
            }
            if (path.indexOf('/', collection.length() + 1) < 0) {
                list.add(new Document((Map<String, Object>) copy(entry.getValue())));
            }
        }
        return list;
    }

    Task<Void> set(String path, Map<?, ?> data, boolean merge) {
        synchronized (this) {
            Map<String, Object> document = documents.get(path);
            // Without merge the document is replaced, and a FieldValue.delete() value is just
            // dropped; Firestore rejects it with IllegalArgumentException.
            if (document == null || !merge) {
                document = new LinkedHashMap<>();
                documents.put(path, document);
            }
            merge(document, data);
        }
        changed(path);
        // The task is already complete, whereas Firestore's write task completes only once the
        // server acknowledges it.
        return Tasks.forResult(null);
    }

    /** Each field is replaced whole; the document must exist. */
    Task<Void> update(String path, Map<String, Object> data) {
        synchronized (this) {
            Map<String, Object> document = documents.get(path);
            if (document == null) {
                // The code is UNKNOWN here, whereas Firestore fails an update of a missing
                // document with NOT_FOUND.
                return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
            }
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                // Keys count as top-level field names here, whereas Firestore's update reads a
                // dotted key such as "a.b" as a nested field path.
                document.remove(entry.getKey());
            }
            merge(document, data);
        }
        changed(path);
        return Tasks.forResult(null);
    }

    /** The listener hears the document now and after every write to it. */
    ListenerRegistration listen(String path, Executor executor, EventListener<DocumentSnapshot> listener) {
        Runnable event = () -> executor.execute(() -> listener.onEvent(read(path), null));
        synchronized (this) {
            listeners.computeIfAbsent(path, p -> new ArrayList<>()).add(event);
        }
        event.run();
        return () -> {
            synchronized (FirebaseFirestore.this) {
                listeners.get(path).remove(event);
            }
        };
    }

    private void changed(String path) {
        List<Runnable> events;
        synchronized (this) {
            events = new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()));
        }
        for (Runnable event : events) {
            event.run();
        }
    }
}
