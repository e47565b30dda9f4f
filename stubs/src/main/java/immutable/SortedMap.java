// Stand-in for Firestore's ImmutableSortedMap (dead branches of billing/AnonymousUserTask and ModelMapper): members the code names only.
package immutable;

public interface SortedMap {
    Object get(Object key);

    final class Builder {
        public interface KeyTranslator {
        }
    }
}
