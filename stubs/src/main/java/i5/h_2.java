package i5;

/** Stand-in for datatransport's schedule callback (shrunk name i5.h_2): d(error) with null on success. */
public interface h_2 {
    void d(Exception error);
}
