package j3;

/**
 * Stand-in for Firestore's ParseContext (shrunk name j3.c_2): its accumulator (b) and field path
 * (c); a(path) adds a path to the field mask, g(segment) checks one segment of the path.
 */
public final class c_2 {
    public final Object b;
    public final Object c;

    public c_2(y6.vc1 accumulator, na.o_2 path, boolean arrayElement) {
        this.b = accumulator;
        this.c = path;
    }

    public void a(na.o_2 path) {
        ((y6.vc1) b).fieldMask.add(path);
    }

    public void g(String segment) {
        if (segment.isEmpty()) {
            throw new IllegalArgumentException("Invalid data. Document fields must not be empty");
        }
    }
}
