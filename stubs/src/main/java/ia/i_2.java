package ia;

import java.util.Arrays;
import java.util.List;

/** Stand-in for Firestore's FieldPath (shrunk name ia.i_2): a(path) splits a dotted path. */
public final class i_2 {
    final List<String> segments;

    private i_2(List<String> segments) {
        this.segments = segments;
    }

    public static i_2 a(String path) {
        return new i_2(Arrays.asList(path.split("\\.")));
    }
}
