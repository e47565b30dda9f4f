package i5;

/** Stand-in for datatransport's payload Encoding (shrunk name i5.b_2): its name. */
public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
