/*
 * A base fragment that builds its Hilt FragmentComponentManager lazily and injects itself as
 * MainFragment the first time it attaches.
 */
package app.dorneno.vpn.presentation.main;

import android.content.Context;

import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import main.MainFragmentInjector;

/**
 * Base for MainFragment that injects it once, on its first attach.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends app.base.BaseFragment<V, P> implements GeneratedComponentManager<Object> {

    /**
     * volatile lets a thread that skips the lock see a manager that another thread has fully set.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays true after the first attach, so attaching the same fragment again does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!injected) {
            injected = true;
            ((MainFragmentInjector) generatedComponent()).injectMain((MainFragment) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so two threads that both pass the first check do
                // not build two managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
