package app.dorneno.vpn.presentation.other.policy;

import app.base.BaseView;
import app.dorneno.vpn.common.base.BasePresenter;

/**
 * The policy screen only shows text; the presenter holds nothing.
 */
public final class PrivatePolicyPresenter extends BasePresenter<BaseView> {
}
