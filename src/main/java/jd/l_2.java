package jd;

import io.reactivex.rxjava3.core.ObservableTransformer;

/**
 * RxJava's ObservableTransformer under the short name the shrunk code implements.
 */
public interface l_2<T, R> extends ObservableTransformer<T, R> {
}
