/*
 * Change-password screen. inject passes the fragment to its injector, createPresenter hands the
 * injected presenter to the base fragment, and the layout is fragment_change_password. initViews
 * wires the bottom action to the click listener, and onPasswordChanged shows a confirmation
 * snackbar.
 */
package password;

import android.view.View;

import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.password.ChangePasswordPresenter;

import auth.BaseFragment;

import app.dorneno.vpn.common.dialog.ChangePasswordClickListener;

import uniapp.vpn.R;

/**
 * New password and its confirmation; the click listener checks that they match and sends the
 * change.
 */
public final class ChangePasswordFragment extends BaseFragment<ChangePasswordView, ChangePasswordPresenter> implements ChangePasswordView {
    public static final int initialIndex = 0;
    public ChangePasswordPresenter presenter;

    public final View findCachedView(int id) {
        // Searches the current root view on every call, and returns null before the view exists or
        // after it is destroyed.
        View view = getView();
        return view == null ? null : view.findViewById(id);
    }

    @Override
    public final void inject(Object component) {
        ((ChangePasswordFragmentInjector) component).injectChangePassword(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_change_password;
    }

    @Override
    public final BasePresenter<ChangePasswordView> createPresenter() {
        // Returns the injected field, so inject must run first or the presenter is null.
        return presenter;
    }

    @Override
    public final void initViews() {
        // Requires the view to exist and to contain tvBottomAction; a null lookup throws here.
        findCachedView(R.id.tvBottomAction).setOnClickListener(new ChangePasswordClickListener(this, 1));
    }

    @Override
    public final void onPasswordChanged() {
        ((SnackBarView) findCachedView(R.id.snackBar)).showWithMessage(getString(R.string.message_password_changed));
    }
}
