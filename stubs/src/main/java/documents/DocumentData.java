package documents;

/** Stand-in for a Firestore document snapshot seen by field: get(field), null when absent. */
public interface DocumentData {
    Object get(String field);
}
