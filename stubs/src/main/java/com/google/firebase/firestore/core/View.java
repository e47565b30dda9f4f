// Stand-in for Firestore's View (dead branch of billing/TaskCallable): members the code names only.
package com.google.firebase.firestore.core;

import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.database.collection.ImmutableSortedSet;

public final class View {
    public View(Query query, ImmutableSortedSet remoteKeys) {
    }

    public Object computeDocChanges(ImmutableSortedMap documents, Object previousChanges) {
        return null;
    }

    public Change applyChanges(Object changes, Object targetChange) {
        return new Change();
    }

    public static final class Change {
        public Object snapshot;
    }
}
