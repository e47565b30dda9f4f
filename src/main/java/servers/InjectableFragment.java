package servers;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import app.base.BaseFragment;
import app.base.BaseView;

import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f;

/**
 * Base fragment that wraps its context for Hilt and injects itself once. The injection cast
 * requires the subclass to be a ServerSelectionView.
 */
public abstract class InjectableFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements wc.b_2 {
    public ContextWrapper contextWrapper;
    public volatile f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasBaseContext;

    public final void initContextWrapper() {
        // The wrapper is built once, and later calls keep the first one.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.J(), this);
            hasBaseContext = rc.a_2.a(super.J());
        }
    }

    @Override
    public final void c0(Activity activity) {
        b0 = true;
        ContextWrapper contextWrapper = this.contextWrapper;
        // A repeated attach must bring the same activity, because the wrapper stays bound to the
        // first one.
        m0_2.e(contextWrapper == null || f.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // Both attach paths can run, so this flag makes injection happen only once.
        if (!injected) {
            injected = true;
            ((FragmentInjector) l()).inject((ServerSelectionView) this);
        }
    }

    @Override
    public final LayoutInflater j0(Bundle bundle) {
        LayoutInflater j0 = super.j0(bundle);
        // The inflater is cloned onto a component-aware wrapper so that inflated views can reach
        // the fragment's components.
        return j0.cloneInContext(new ViewComponentManager.FragmentContextWrapper(j0, this));
    }

    @Override
    public final Object l() {
        // Double-checked locking. componentManager is volatile, so other threads see a fully built
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f(this);
                }
            }
        }
        return componentManager.l();
    }

    @Override
    public final Context J() {
        // Returns null before attach unless a base context was recorded.
        if (super.J() == null && !hasBaseContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((FragmentInjector) l()).inject((ServerSelectionView) this);
        }
    }
}
