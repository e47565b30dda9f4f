/*
 * Hilt-style base for the server list fragment: it lazily builds one component manager per
 * fragment, injects the fragment once on first attach, and wraps the host context so that
 * getContext() and inflated views resolve the fragment's component. The context wrapper and the
 * fix flag are created together when first needed and then reused. Reattaching to a different
 * activity fails the state check, because the wrapper stays tied to the first activity.
 */
package serverlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.base.BaseFragment;
import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements GeneratedComponentManager<Object> {

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes sure other threads see a fully built
        // manager, and the second check inside the lock stops two managers from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The injected flag limits injection to one run even if both onAttach overloads are
        // called.
        if (!injected) {
            injected = true;
            ((ServerListFragmentInjector) generatedComponent()).inject((ServerListFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ServerListFragmentInjector) generatedComponent()).inject((ServerListFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // While the fragment is detached this returns null, unless the fix flag is off, in which
        // case it falls through to the wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned around a component-aware wrapper so that views inflated here can
        // resolve the fragment's bindings.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;
}
