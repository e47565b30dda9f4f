package ia;

/** Stand-in for Firestore's FieldValue (shrunk name ia.j_2): a is delete(), of type c_2. */
public abstract class j_2 {
    public static final c_2 a = new c_2();

    public static final class c_2 extends j_2 {
        private c_2() {
        }
    }
}
