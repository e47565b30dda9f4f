/*
 * Listens to the exit screen's thank-you animation and acts only on its end. At that point it
 * launches ExitSignOutAction in the activity's lifecycle scope. The start, repeat and cancel
 * callbacks are empty.
 */
package app.dorneno.vpn.presentation.exit;

import android.animation.Animator;

import action.ExitSignOutAction;

import androidx.lifecycle.LifecycleOwnerKt;

public final class ExitAnimatorListener implements Animator.AnimatorListener {

    public final ExitActivity activity;

    public ExitAnimatorListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ExitActivity activity = this.activity;
        // launchWhenStarted holds the sign-out until the activity is at least started, and the
        // lifecycle scope cancels it if the activity is destroyed.
        LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new ExitSignOutAction(activity, null));
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
