/*
 * Runs member injection once per fragment instance from onAttach and hands subclasses the
 * generated component as an Object for them to cast.
 */
package auth;

import android.content.Context;

import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base of the account screens: once attached, the fragment component of the host activity
 * fills the injected members (the presenter), before onCreate hands the presenter the lifecycle.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends app.base.BaseFragment<V, P> {
    private boolean injected;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The flag stops a fragment that is attached again from being injected a second time.
        if (!injected) {
            injected = true;
            inject(new FragmentComponentManager(this).generatedComponent());
        }
    }

    public abstract void inject(Object component);
}
