/*
 * Holds back drawing of a view frame by frame while the owning helper's state reports disabled,
 * and detaches itself at the first frame allowed to draw.
 */
package splash;

import android.view.View;
import android.view.ViewTreeObserver;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final SplashScreenHelper owner;
    public final View view;

    public SplashPreDrawListener(SplashScreenHelper owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels this frame but keeps the listener attached, so the state is read
        // again before the next frame.
        if (owner.state.isDisabled()) {
            return false;
        }

        // Drawing may go on: stop listening and let this frame draw.
        view.getViewTreeObserver().removeOnPreDrawListener(this);

        return true;
    }
}
