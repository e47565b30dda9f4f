package androidx.lifecycle;

/**
 * Lifecycle's Observer under the short name the shrunk code implements: c is onChanged.
 */
public interface w_2<T> extends Observer<T> {

    void c(T value);

    @Override
    default void onChanged(T value) {
        c(value);
    }
}
