package functions;

/**
 * RxJava's Action under the name the shrunk code implements.
 */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
