package na;

import java.util.Collections;
import java.util.List;

/** Stand-in for Firestore's model FieldPath (shrunk name na.o_2); a is the empty path. */
public final class o_2 extends e_2 {
    public static final o_2 a = new o_2(Collections.emptyList());

    public o_2(List<String> segments) {
        super(segments);
    }
}
