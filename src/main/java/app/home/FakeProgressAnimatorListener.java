/*
 * Reacts to the end of the fake progress animation. If the presenter reports a connection, it
 * launches FakeProgressCoroutine in the view lifecycle scope to move the fragment to progress
 * state 2; otherwise it sets the state label to the waiting text. Start and repeat do nothing.
 */
package app.home;

import android.animation.Animator;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import uniapp.vpn.R;
import app.dorneno.vpn.presentation.home.HomePresenter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FakeProgressAnimatorListener implements Animator.AnimatorListener {
    public final HomeFragment fragment;

    public FakeProgressAnimatorListener(final HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        final HomePresenter presenter = this.fragment.requirePresenter();
        if (presenter.isConnected()) {
            // Uses the view's lifecycle, so the launched coroutine is cancelled when the
            // fragment's view is destroyed; getViewLifecycleOwner throws if no view exists at this
            // point.
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FakeProgressCoroutine(fragment, null));
        } else {
            ((TextView) fragment.requireView().findViewById(R.id.tvState)).setText(fragment.getString(R.string.waiting));
        }
    }

    /**
     * Does nothing, but Android calls onAnimationEnd after onAnimationCancel, so a cancelled
     * animation still runs the branch above.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
