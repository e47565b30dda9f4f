package ia;

/** Stand-in for Firestore's UserDataReader (shrunk name ia.x_2): b(value, context) parses one value. */
public final class x_2 {
    public com.google.firestore.v1.Value b(Object value, j3.c_2 context) {
        return new com.google.firestore.v1.Value(value);
    }
}
