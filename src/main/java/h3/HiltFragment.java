package h3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.m0_2;

import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f;

import app.base.BaseFragment;
import app.base.BaseView;

import wc.GeneratedComponentOwner;

public abstract class HiltFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment<V, P> implements GeneratedComponentOwner {
    public volatile f componentManager;
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean contextAvailable;

    @Override
    public final void c0(Activity activity) {
        this.b0 = true;
        boolean sameActivity = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        if (wrapper != null) {
            Context attachedActivity = f.b(wrapper);
            if (attachedActivity != activity) {
                sameActivity = false;
            }
        }
        // Fails when a repeat attach brings a different activity than the existing wrapper holds,
        // since the wrapper would otherwise keep the old one.
        m0_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before injecting, and both attach paths check it, so injection runs
            // only once. The cast limits this base class to EditProfileFragment.
            this.injected = true;
            ((FragmentComponent) generatedComponent()).inject((EditProfileFragment) this);
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.J();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // Records rc.a_2.a's result once. J() consults it when the base context is gone.
            contextAvailable = rc.a_2.a(super.J());
        }
    }

    @Override
    public final LayoutInflater j0(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterSuper = super.j0(savedInstanceState);
        // A fresh wrapper on each call, so views inflated here get the fragment's context wrapper.
        ViewComponentManager$FragmentContextWrapper wrapper = new ViewComponentManager$FragmentContextWrapper(layoutInflaterSuper, this);
        LayoutInflater cloned = layoutInflaterSuper.cloneInContext(wrapper);
        return cloned;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes a manager created on one thread visible
        // to the others, and the lock ensures only one f is ever built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    f newManager = new f(this);
                    this.componentManager = newManager;
                }
            }
        }
        f manager = this.componentManager;
        Object component = manager.l();
        return component;
    }

    @Override
    public final Context J() {
        // Returns null only when the base context is null and no context was available. Otherwise
        // it returns the wrapper, creating it if needed.
        if (super.J() == null) {
            if (!this.contextAvailable) {
                Context ctxNoAvail = null;
                return ctxNoAvail;
            }
        }
        this.ensureContextWrapper();
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        return wrapper;
    }

    @Override
    public final void d0(Context context) {
        super.d0(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) generatedComponent()).inject((EditProfileFragment) this);
        }
    }

    public HiltFragment() {
    }
}
