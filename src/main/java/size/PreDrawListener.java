/*
 * Waits for a view's size: on each pre-draw pass it asks computeSize, and once a size is available
 * it removes itself and resumes the waiting continuation with that size.
 */
package size;

import android.view.View;
import android.view.ViewTreeObserver;

import coil.size.Size;

import kotlin.coroutines.Continuation;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTreeObserver observer;
    public final ViewSizeResolver<View> view;
    public boolean isResumed;
    public final Continuation<Size> continuation;

    public PreDrawListener(ViewSizeResolver<View> viewSizeResolver, ViewTreeObserver viewTreeObserver, Continuation<? super Size> continuation) {
        this.view = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = (Continuation<Size>) continuation;
    }

    @Override
    public boolean onPreDraw() {
        // Null means a side cannot be resolved yet, so the listener stays attached.
        Size size = ViewSizeResolver.ViewSizes.computeSize(this.view);
        if (size != null) {
            ViewSizeResolver.ViewSizes.removePreDrawListener(this.view, this.observer, this);
            // isResumed keeps the continuation from resuming twice if another pre-draw arrives.
            if (!this.isResumed) {
                this.isResumed = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the current frame draw in every case.
        return true;
    }
}
