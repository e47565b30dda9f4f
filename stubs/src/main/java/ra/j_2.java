package ra;

/** Stand-in for Firestore's Function (shrunk name ra.j_2): apply(value). */
public interface j_2 {
    Object apply(Object value);
}
