package jd;

import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * RxJava's CompletableOnSubscribe under the short name the shrunk code implements.
 */
public interface d_2 extends CompletableOnSubscribe {
}
