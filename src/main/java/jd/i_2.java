package jd;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;

/**
 * RxJava's ObservableEmitter under the short names the shrunk code calls: b is onNext, c onError,
 * a onComplete, e isDisposed. of hands every call on to the emitter RxJava gave.
 */
public interface i_2<T> extends ObservableEmitter<T> {

    default void b(T value) {
        onNext(value);
    }

    default void c(Throwable error) {
        onError(error);
    }

    default void a() {
        onComplete();
    }

    default boolean e() {
        return isDisposed();
    }

    static <T> i_2<T> of(ObservableEmitter<T> emitter) {
        return new i_2<T>() {
            @Override
            public void onNext(T value) {
                emitter.onNext(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void onComplete() {
                emitter.onComplete();
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public ObservableEmitter<T> serialize() {
                return emitter.serialize();
            }

            @Override
            public boolean tryOnError(Throwable t) {
                return emitter.tryOnError(t);
            }
        };
    }
}
