package jd;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

/**
 * RxJava's CompletableOnSubscribe under the short name the shrunk code implements: b is
 * subscribe, with the emitter as a b_2.
 */
public interface d_2 extends CompletableOnSubscribe {

    void b(b_2 emitter) throws Throwable;

    @Override
    default void subscribe(CompletableEmitter emitter) throws Throwable {
        b(b_2.of(emitter));
    }
}
