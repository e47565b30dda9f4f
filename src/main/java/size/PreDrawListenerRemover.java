/*
 * Detaches a PreDrawListener when invoked, ignoring the cause it receives, so it works for null
 * and non-null causes alike.
 */
package size;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Cancellation handler for RealViewSizeResolver.size that detaches the pre-draw listener.
 */
public final class PreDrawListenerRemover extends Lambda<Unit> implements Function1<Throwable, Unit> {
    public final ViewTreeObserver observer;
    public final ViewSizeResolver<View> view;
    public final PreDrawListener listener;

    public PreDrawListenerRemover(ViewSizeResolver<View> viewSizeResolver, ViewTreeObserver viewTreeObserver, PreDrawListener preDrawListener) {
        super(1);
        this.view = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.listener = preDrawListener;
    }

    @Override
    public Unit invoke(Throwable cause) {
        // Going through removePreDrawListener means a dead observer is replaced by the view's
        // current one.
        ViewSizeResolver.ViewSizes.removePreDrawListener(this.view, this.observer, this.listener);
        return Unit.INSTANCE;
    }
}
