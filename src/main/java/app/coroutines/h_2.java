package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Kotlin's Continuation under the short name the shrunk code holds: h is resumeWith. of hands
 * every call on to the continuation given.
 */
public interface h_2<T> extends Continuation<T> {

    default void h(Object result) {
        resumeWith(result);
    }

    static <T> h_2<T> of(Continuation<T> continuation) {
        return new h_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
