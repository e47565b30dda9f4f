package functions;

import io.reactivex.rxjava3.functions.Function;

/**
 * RxJava's Function under the name the shrunk code implements.
 */
public interface MapFunction<T, R> extends Function<T, R> {
}
