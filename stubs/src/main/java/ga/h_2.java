package ga;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for Firebase's JSON data encoder (shrunk name ga.h_2): a(value, out) writes one value. */
public interface h_2 {
    void a(Object value, OutputStream out) throws IOException;
}
