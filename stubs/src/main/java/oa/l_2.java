package oa;

/** Stand-in for Firestore's Precondition (shrunk name oa.l_2): a(exists) requires the document to exist or not. */
public final class l_2 {
    public final boolean exists;

    private l_2(boolean exists) {
        this.exists = exists;
    }

    public static l_2 a(boolean exists) {
        return new l_2(exists);
    }
}
