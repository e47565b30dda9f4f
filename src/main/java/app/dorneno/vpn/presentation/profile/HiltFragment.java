/*
 * Base fragment that runs Hilt field injection for EditProfileFragment once and supplies a context
 * wrapped by Hilt's FragmentComponentManager. Either onAttach overload creates the wrapper if it
 * is missing and, on the first attach only, injects through the lazily built component. The
 * Activity overload also requires a re-attach to be to the same activity. getContext and
 * onGetLayoutInflater return wrapped contexts, so lookups from views and from the fragment reach
 * its component.
 */
package app.dorneno.vpn.presentation.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseView;

public abstract class HiltFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements GeneratedComponentManager<Object> {
    /**
     * Volatile and guarded by componentLock, so generatedComponent creates it exactly once across
     * threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * When set, getContext keeps returning the wrapper even while super.getContext() is null.
     */
    public boolean contextAvailable;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null) {
            // An earlier wrapper whose activity differs fails the check below with
            // IllegalStateException.
            if (FragmentComponentManager.findActivity(wrapper) != activity) {
                sameActivity = false;
            }
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        // The injected flag lets injection happen only once, whichever onAttach overload runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).inject((EditProfileFragment) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Created on the first attach and reused after that; the flag is read from the same
            // base context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper so inflated views see the fragment's component.
        return layoutInflaterSuper.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterSuper, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists, the volatile read skips the lock.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A detached fragment returns null unless the getContext fix is disabled.
        if (super.getContext() == null) {
            if (!this.contextAvailable) {
                return null;
            }
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one does no same-activity check.
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).inject((EditProfileFragment) this);
        }
    }

    public HiltFragment() {
    }
}
