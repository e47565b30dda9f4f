/*
 * Base dialog fragment that provides Hilt injection. It wraps the host context in a
 * component-aware ContextWrapper and lazily builds a FragmentComponentManager under a lock. It
 * injects on the first attach through the generated component. Both onAttach overloads share the
 * injected flag, so each instance is injected at most once. Injection casts this to
 * ExitDialogFragment and the constructor fixes the exit_dialog_fragment layout, so the subclass
 * must be ExitDialogFragment.
 */
package app.dorneno.vpn.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import uniapp.vpn.R;

public abstract class HiltBaseFragment extends DialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    /**
     * Taken from the get-context fix flag. When true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean hasHiltContext;
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before inject runs, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    public HiltBaseFragment() {
        super(R.layout.exit_dialog_fragment);
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Created only while contextWrapper is null; later calls keep the same wrapper.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // When detached and the flag is false, returns null as Fragment.getContext does; otherwise
        // returns the wrapper.
        if (super.getContext() == null && !this.hasHiltContext) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Rejects an attach to a different activity from the one the existing wrapper came from.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExitDialogFragmentInjector) generatedComponent()).inject((ExitDialogFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((ExitDialogFragmentInjector) generatedComponent()).inject((ExitDialogFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper, so views inflated for this
        // fragment use that context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override // GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids taking the lock once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
