/*
 * Gives the home fragment Hilt field injection and a context that can reach the fragment's
 * component. On attach, either onAttach overload builds a context wrapper around the host context
 * once. The first time only, it casts the component from generatedComponent() to
 * HomeFragmentInjector and injects the concrete HomeFragment; the injected flag stops the other
 * overload from injecting again. generatedComponent() lazily creates one FragmentComponentManager
 * under componentLock, and getContext() and onGetLayoutInflater hand out wrappers so lookups from
 * this fragment reach its component.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import app.base.BaseFragment;
import app.base.BaseView;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * The casts in both onAttach overloads mean every subclass must be a HomeFragment, or attaching
 * throws ClassCastException.
 */
public abstract class BaseHiltFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Without a base context this stays null unless the wrapper is to be kept.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }


    /**
     * Built on first attach and reused afterwards; nothing here resets it, so attaching later to a
     * different activity fails the check in onAttach(Activity).
     */
    public ContextWrapper componentContext;
    public boolean hasBaseContext;

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only once, from the first base context; when true, getContext keeps returning
            // the cached wrapper even after the base context is gone.
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Passes on first attach (no wrapper yet) or when reattaching to the same activity, and
        // throws IllegalStateException when a retained fragment meets a new activity.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }


    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((HomeFragmentInjector) generatedComponent()).inject((HomeFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Use a Fragment LayoutInflater that wraps around the Hilt layout inflater to get to
    // the activity.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns an inflater whose context is the wrapper, so views inflated by
        // this fragment resolve the fragment's component rather than only the activity's.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
