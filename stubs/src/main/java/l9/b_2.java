package l9;

/** Stand-in for Firebase App Check's internal provider (shrunk name l9.b_2): b(listener) adds a token listener. */
public interface b_2 {
    void b(Object listener);
}
