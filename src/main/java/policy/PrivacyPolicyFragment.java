/*
 * Privacy-policy screen with no view callbacks of its own. inject passes it to its injector,
 * createPresenter returns the injected presenter, and the layout is fragment_privacy_policy.
 */
package policy;

import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.presentation.other.policy.PrivatePolicyPresenter;

import auth.BaseFragment;

import uniapp.vpn.R;

/**
 * The privacy policy text.
 */
public final class PrivacyPolicyFragment extends BaseFragment<BaseView, PrivatePolicyPresenter> {
    public PrivatePolicyPresenter presenter;

    @Override
    public final void inject(Object component) {
        ((PrivacyPolicyFragmentInjector) component).injectPrivacyPolicy(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_privacy_policy;
    }

    @Override
    public final BasePresenter<BaseView> createPresenter() {
        // Null until inject has run.
        return presenter;
    }
}
