package com.google.firebase.database.collection;

import java.util.Iterator;
import java.util.List;

/** Stand-in for Firestore's ImmutableSortedSet (of firebase-database-collection), iterated through its WrappedEntryIterator. */
public final class ImmutableSortedSet<T> {
    private final List<T> items;

    /**
     * Keeps the list's order unsorted; the real set orders elements by its comparator.
     */
    public ImmutableSortedSet(List<T> items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public WrappedEntryIterator<T> iterator() {
        return new WrappedEntryIterator<>(items.iterator());
    }

    public static final class WrappedEntryIterator<T> implements Iterator<T> {
        private final Iterator<T> items;

        WrappedEntryIterator(Iterator<T> items) {
            this.items = items;
        }

        @Override
        public boolean hasNext() {
            return items.hasNext();
        }

        @Override
        public T next() {
            return items.next();
        }
    }
}
