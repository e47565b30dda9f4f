package size;

import android.view.View;
import android.view.ViewTreeObserver;

import app.coroutines.Resumable;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewTreeObserver observer;
    public final ViewSizeResolver<View> view;
    public boolean drawn;
    public final Resumable<Size> continuation;

    public PreDrawListener(ViewSizeResolver<View> viewSizeResolver, ViewTreeObserver viewTreeObserver, Resumable<? super Size> continuation) {
        this.view = viewSizeResolver;
        this.observer = viewTreeObserver;
        this.continuation = (Resumable<Size>) continuation;
    }

    @Override
    public boolean onPreDraw() {
        // Size is recomputed on each pre-draw until both axes are known.
        Size size = ViewSizeResolver.ViewSizes.computeSize(this.view);
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.observer;
            ViewSizeResolver<View> view = this.view;
            ViewSizeResolver.ViewSizes.removePreDrawListener(view, viewTreeObserver, this);
            // drawn keeps the continuation from resuming twice if another pre-draw arrives.
            if (!this.drawn) {
                this.drawn = true;
                this.continuation.resume(size);
            }
        }
        // Always true, so the pending draw is never cancelled.
        return true;
    }
}
