package splash;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * An OnPreDrawListener that holds the pending draw while the owner's state says so.
 */
public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final PlatformSplashScreenHelper owner;
    public final View view;

    public ViewPreDrawListener(PlatformSplashScreenHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    /**
     * Returning false keeps this listener attached, so every frame rechecks the owner's state
     * until drawing is allowed.
     */
    @Override
    public final boolean onPreDraw() {
        if (owner.state.shouldKeepOnScreen()) {
            // Skip this frame while drawing is held.
            return false;
        }

        // Drawing may go on: stop listening and let this frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        return true;
    }
}
