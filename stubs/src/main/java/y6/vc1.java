package y6;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firestore's ParseAccumulator (shrunk name y6.vc1): the field mask (c) and the field
 * transforms (d, none here) gathered while parsing; a() is the root parse context.
 */
public final class vc1 {
    public final ka.j0_2 source;
    public final Set<na.o_2> c = new LinkedHashSet<>();
    public final ArrayList<Object> d = new ArrayList<>();

    public vc1(ka.j0_2 source) {
        this.source = source;
    }

    public j3.c_2 a() {
        return new j3.c_2(this, na.o_2.a, false);
    }
}
