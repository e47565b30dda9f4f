package n3;

/** Stand-in for a row-reader holder (shrunk name n3.c_2); b_2 reads a value from a cursor (apply). */
public final class c_2 {
    private c_2() {
    }

    public interface b_2 {
        Object apply(Object cursor);
    }
}
