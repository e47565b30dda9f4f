package y6;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firestore's ParseAccumulator (shrunk name y6.vc1): the field mask (c) and the field
 * transforms (d, none here) gathered while parsing; a() is the root parse context.
 */
public final class vc1 {
    public final com.google.firebase.firestore.core.UserData.Source source;
    public final Set<com.google.firebase.firestore.model.FieldPath> c = new LinkedHashSet<>();
    public final ArrayList<Object> d = new ArrayList<>();

    public vc1(com.google.firebase.firestore.core.UserData.Source source) {
        this.source = source;
    }

    public com.google.firebase.firestore.core.UserData.ParseContext a() {
        return new com.google.firebase.firestore.core.UserData.ParseContext(this, com.google.firebase.firestore.model.FieldPath.EMPTY_PATH, false);
    }
}
