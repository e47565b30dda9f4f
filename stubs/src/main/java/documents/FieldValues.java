package documents;

/** Stand-in for Firestore's FieldValue under this name: EMPTY is delete(). */
public final class FieldValues {
    public static final com.google.firebase.firestore.FieldValue EMPTY = com.google.firebase.firestore.FieldValue.DELETE_INSTANCE;

    private FieldValues() {
    }
}
