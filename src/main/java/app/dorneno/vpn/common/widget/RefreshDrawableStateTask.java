/*
 * A Runnable that holds a view and, when run, makes the view recompute its drawable state, so
 * state-dependent drawables such as a background show the view's current state.
 */
package app.dorneno.vpn.common.widget;

import android.view.View;

/**
 * Posted by InputView when its error state changes, so its background picks up the new state.
 */
public final class RefreshDrawableStateTask implements Runnable {
    public final int kind;
    public final View target;

    public RefreshDrawableStateTask(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        target.refreshDrawableState();
    }
}
