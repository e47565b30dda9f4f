package vb;

/** Stand-in for Firestore's parsed Value (shrunk name vb.s_2): the value as the store keeps it (a). */
public final class s_2 {
    public final Object a;

    public s_2(Object value) {
        this.a = value;
    }
}
