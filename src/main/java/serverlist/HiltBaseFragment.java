package serverlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import app.base.BaseFragment;
import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;

import component.GeneratedComponentOwner;

import contextfix.GetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

public abstract class HiltBaseFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements GeneratedComponentOwner {

    public volatile dagger.hilt.android.internal.managers.f componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper is built only once. Later calls reuse it, and the fix flag is read only at that
     * moment.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.J();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            disableGetContextFix = GetContextFix.isDisabled(super.J());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets other threads see the manager once it is
        // set, and the lock keeps two managers from being created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.l();
    }

    @Override
    public final void c0(Activity activity) {
        b0 = true;
        final ContextWrapper contextWrapper = this.contextWrapper;
        // Attaching again with a different activity than the one wrapped fails here.
        m0_2.e(contextWrapper == null || dagger.hilt.android.internal.managers.f.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag keeps injection to a single run even when both attach paths are called.
        if (!injected) {
            injected = true;
            ((ServerListFragmentInjector) generatedComponent()).inject((ServerListFragment) this);
        }
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ServerListFragmentInjector) generatedComponent()).inject((ServerListFragment) this);
        }
    }

    @Override
    public final Context J() {
        // Returns null while there is no base context, unless the fix is disabled.
        if (super.J() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final LayoutInflater j0(Bundle bundle) {
        final LayoutInflater inflater = super.j0(bundle);
        // Each inflater gets its own wrapper around the inflater's context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public ContextWrapper contextWrapper;

    public boolean disableGetContextFix;
}
