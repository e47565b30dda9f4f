/*
 * Immutable two-value holder whose equality and hashing allow null values.
 */
package util.pair;

import androidx.core.util.ObjectsCompat;

public final class Pair<F, S> {

    public final F f;

    public final S s;

    public Pair(final F first, final S second) {
        this.f = first;
        this.s = second;
    }

    @Override
    public final boolean equals(final Object o) {
        // Only another Pair can be equal; the values are compared, not the type arguments.
        if (!(o instanceof Pair)) {
            return false;
        }
        final Pair<?, ?> other = (Pair<?, ?>) o;
        return ObjectsCompat.equals(other.f, this.f) && ObjectsCompat.equals(other.s, this.s);
    }

    @Override
    public final int hashCode() {
        // XOR of the two hashes with null counted as 0, so Pair(a, b) and Pair(b, a) hash alike
        // and two equal parts cancel to 0.
        return (f == null ? 0 : f.hashCode()) ^ (s == null ? 0 : s.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(f);
        builder.append(" ");
        builder.append(s);
        builder.append("}");
        return builder.toString();
    }
}
