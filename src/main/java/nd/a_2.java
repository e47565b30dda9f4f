package nd;

import io.reactivex.rxjava3.functions.Action;

/**
 * RxJava's Action under the short name the shrunk code implements.
 */
public interface a_2 extends Action {
}
