package ia;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Firestore's FieldPath (shrunk name ia.i_2): a(path) splits a dotted path; field a
 * is the same path in the model's form.
 */
public final class i_2 {
    final List<String> segments;
    public final na.o_2 a;

    private i_2(List<String> segments) {
        this.segments = segments;
        this.a = new na.o_2(segments);
    }

    public static i_2 a(String path) {
        return new i_2(Arrays.asList(path.split("\\.")));
    }
}
