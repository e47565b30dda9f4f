package y6;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firestore's ParseAccumulator (shrunk name y6.vc1): the field mask and the field
 * transforms (none here) gathered while parsing; rootContext() is the root parse context.
 */
public final class vc1 {
    public final ka.j0_2 dataSource;
    public final Set<na.o_2> fieldMask = new LinkedHashSet<>();
    public final ArrayList<Object> fieldTransforms = new ArrayList<>();

    public vc1(ka.j0_2 source) {
        this.dataSource = source;
    }

    public j3.c_2 rootContext() {
        return new j3.c_2(this, na.o_2.a, false);
    }
}
