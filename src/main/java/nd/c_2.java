package nd;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava's Function under the short name the shrunk code implements.
 */
public interface c_2<T, R> extends Function<T, R> {
}
