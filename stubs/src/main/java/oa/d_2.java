package oa;

import java.util.Set;

/** Stand-in for Firestore's FieldMask (shrunk name oa.d_2): the field paths a write touches. */
public final class d_2 {
    public final Set<na.o_2> paths;

    public d_2(Set<na.o_2> paths) {
        this.paths = paths;
    }
}
