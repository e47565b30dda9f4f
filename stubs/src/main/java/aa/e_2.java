package aa;

import java.util.Iterator;
import java.util.List;

/** Stand-in for Firestore's sorted document set (shrunk name aa.e_2), iterated through a_2. */
public final class e_2<T> {
    private final List<T> items;

    public e_2(List<T> items) {
        this.items = items;
    }

    public int size() {
        return items.size();
    }

    public a_2<T> iterator() {
        return new a_2<>(items.iterator());
    }

    public static final class a_2<T> implements Iterator<T> {
        private final Iterator<T> items;

        a_2(Iterator<T> items) {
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
