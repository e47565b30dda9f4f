package da;

/** Stand-in for Firebase's encoding failure (shrunk name da.b_2). */
public final class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
