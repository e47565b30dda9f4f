/*
 * Resolves a Coil size from a view. If the view can already be measured, the size comes back at
 * once. Otherwise the coroutine suspends and a pre-draw listener on the view's tree observer
 * receives the continuation. Cancelling the request removes that listener, and equality rests on
 * the view and the padding flag together.
 */
package size;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.Size;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CancellableContinuationImpl;

public final class RealViewSizeResolver<T extends View> implements ViewSizeResolver<T> {
    public final boolean subtractPadding;
    public final T view;

    public RealViewSizeResolver(T view, boolean subtractPadding) {
        this.view = view;
        this.subtractPadding = subtractPadding;
    }

    @Override
    public Object size(Continuation<? super Size> frame) {
        // When the view already has a usable size, it is returned without suspending.
        Object size = ViewSizeResolver.ViewSizes.computeSize(this);
        if (size != null) {
            return size;
        }
        // Otherwise suspend until a pre-draw pass can compute a size.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(frame), 1);
        // Links this continuation to the caller's job, so cancelling the request reaches it.
        continuation.initCancellability();
        // The observer is read once and given to both the listener and the remover, so removal
        // targets the observer the listener was added to.
        ViewTreeObserver viewTreeObserver = this.view.getViewTreeObserver();
        final PreDrawListener preDrawListener = new PreDrawListener((ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, continuation);
        viewTreeObserver.addOnPreDrawListener(preDrawListener);
        // Cancelling removes the listener so it does not stay attached to the view.
        continuation.invokeOnCancellation(new PreDrawListenerRemover((ViewSizeResolver<View>) (ViewSizeResolver) this, viewTreeObserver, preDrawListener));
        // Returns the suspension marker unless the continuation has already been resumed.
        return continuation.getResult();
    }

    @Override
    public boolean subtractPadding() {
        return this.subtractPadding;
    }

    @Override
    public T getView() {
        return this.view;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two resolvers match only when they have the same view and the same padding flag.
        if (!(other instanceof RealViewSizeResolver) || !Intrinsics.areEqual(this.view, ((RealViewSizeResolver) other).view) || this.subtractPadding != ((RealViewSizeResolver) other).subtractPadding) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values, keeping the hash consistent with equals.
        return (this.view.hashCode() * 31) + (this.subtractPadding ? 1231 : 1237);
    }
}
