package qb;

/** Stand-in for Firebase's LibraryVersionComponent (shrunk name qb.f); a_2 extracts a version from a context (d). */
public final class f {
    private f() {
    }

    public interface a_2 {
        String d(Object context);
    }
}
