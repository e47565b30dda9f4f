package app.home;

import android.animation.Animator;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import app.scope.LifecycleScopes;

import uniapp.vpn.R;

/**
 * When the fake progress animation ends, moves to progress state 2 if connected, or else shows the
 * waiting text.
 */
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
            LifecycleOwner owner = fragment.getViewLifecycleOwner();
            // The state change is launched in the view lifecycle owner's scope, not the
            // fragment's.
            LifecycleScopes.of(owner).launch(new FakeProgressCoroutine(fragment, null));
        } else {
            ((TextView) fragment.getCachedView(app.dorneno.vpn.R.id.tvState)).setText(fragment.getString(R.string.waiting));
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
