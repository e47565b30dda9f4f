package y6;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Firestore's ParseAccumulator (shrunk name y6.vc1): the field mask and the field
 * transforms (none here) gathered while parsing; rootContext() is the root parse context.
 */
public final class vc1 {
    public final com.google.firebase.firestore.core.UserData.Source dataSource;
    public final Set<com.google.firebase.firestore.model.FieldPath> fieldMask = new LinkedHashSet<>();
    public final ArrayList<Object> fieldTransforms = new ArrayList<>();

    public vc1(com.google.firebase.firestore.core.UserData.Source source) {
        this.dataSource = source;
    }

    public com.google.firebase.firestore.core.UserData.ParseContext rootContext() {
        return new com.google.firebase.firestore.core.UserData.ParseContext(this, com.google.firebase.firestore.model.FieldPath.EMPTY_PATH, false);
    }
}
