// Stand-in for Firestore's ImmutableSortedMap (of firebase-database-collection; dead branches of billing/AnonymousUserTask, ModelMapper and TaskCallable): members the code names only.
package com.google.firebase.database.collection;

public abstract class ImmutableSortedMap {
    public abstract Object get(Object key);

    public static final class Builder {
        public interface KeyTranslator {
        }
    }
}
