package ma;

/** Stand-in for Firestore's local serializer (shrunk name ma.m0_2): g(bytes, kind) decodes one stored row. */
public final class m0_2 {
    public Object g(byte[] bytes, int kind) {
        return bytes;
    }
}
