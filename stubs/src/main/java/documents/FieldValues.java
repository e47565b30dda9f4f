package documents;

/** Stand-in for Firestore's FieldValue under this name: EMPTY is delete(). */
public final class FieldValues {
    public static final ia.j_2 EMPTY = ia.j_2.a;

    private FieldValues() {
    }
}
