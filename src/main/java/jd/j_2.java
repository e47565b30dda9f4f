package jd;

import io.reactivex.rxjava3.core.ObservableOnSubscribe;

/**
 * RxJava's ObservableOnSubscribe under the short name the shrunk code implements.
 */
public interface j_2<T> extends ObservableOnSubscribe<T> {
}
