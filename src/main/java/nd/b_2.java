package nd;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * RxJava's Consumer under the short name the shrunk code implements: b is accept.
 */
public interface b_2<T> extends Consumer<T> {

    void b(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        b(t);
    }
}
