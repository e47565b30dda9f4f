package ka;

/** Stand-in for a Firestore message (shrunk name ka.m_2) as the app's merged classes name it: g() its serialized form. */
public final class m_2 {
    public Object g() {
        return toString();
    }
}
