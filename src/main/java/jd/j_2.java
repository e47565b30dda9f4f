package jd;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * RxJava's ObservableOnSubscribe under the short name the shrunk code implements: a is subscribe,
 * with the emitter as an i_2.
 */
public interface j_2<T> extends ObservableOnSubscribe<T> {

    void a(i_2<T> emitter) throws Throwable;

    @Override
    default void subscribe(ObservableEmitter<T> emitter) throws Throwable {
        a(i_2.of(emitter));
    }
}
