/*
 * Form screen for e-mail accounts. initViews wires sign-in and sign-up to submit, which checks the
 * input and hands a valid pair to the injected AuthPresenter. The presenter reports back through
 * the AuthView callbacks: errors appear in the snack bar, and either success saves the user as a
 * draft and finishes the host activity. The presenter field is filled by injectAuth when the base
 * fragment attaches, before createPresenter returns it.
 */
package auth;

import android.view.View;

import app.dorneno.vpn.common.UiUtils;

import app.billing.Validator;
import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.auth.AuthPresenter;

import policy.PrivacyPolicyFragment;

import uniapp.vpn.R;

/**
 * E-mail sign-in and sign-up, with the ways to the forgot-password and privacy-policy screens.
 * On success the user is kept as the draft and the login screen closes.
 */
public final class AuthFragment extends BaseFragment<AuthView, AuthPresenter> implements AuthView {
    /**
     * Set by injectAuth during onAttach, so it is still null if createPresenter is called before
     * the fragment attaches.
     */
    public AuthPresenter presenter;

    /**
     * The component passed in must implement AuthFragmentInjector, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void inject(Object component) {
        ((AuthFragmentInjector) component).injectAuth(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_auth;
    }

    @Override
    public final BasePresenter<AuthView> createPresenter() {
        return presenter;
    }

    @Override
    public final void initViews() {
        View view = requireView();
        view.findViewById(R.id.tvSignIn).setOnClickListener(v -> submit(true));
        view.findViewById(R.id.tvSignUp).setOnClickListener(v -> submit(false));
        view.findViewById(R.id.tvForgotPassword).setOnClickListener(v -> UiUtils.openScreen(requireContext(), ForgotPasswordFragment.class, null, null));
        view.findViewById(R.id.tvPrivacyPolicy).setOnClickListener(v -> UiUtils.openScreen(requireContext(), PrivacyPolicyFragment.class, null, null));
    }

    /** A malformed address or an empty password is marked on the form and goes no further. */
    private void submit(boolean signIn) {
        InputView inputEmail = requireView().findViewById(R.id.inputEmail);
        InputView inputPassword = requireView().findViewById(R.id.inputPassword);
        String email = inputEmail.getText();
        String password = inputPassword.getText();
        // The e-mail is checked first, so when both fields are bad only the e-mail error and its
        // message show. A password of spaces is not empty and passes.
        if (!Validator.INSTANCE.isValidEmail(email)) {
            inputEmail.setError(true);
            showMessage(getString(R.string.message_invalid_email));
        } else if (password.isEmpty()) {
            inputPassword.setError(true);
            showMessage(getString(R.string.message_empty_password));
        } else if (signIn) {
            presenter.signIn(email, password);
        } else {
            presenter.signUp(email, password);
        }
    }

    private void showMessage(String message) {
        ((SnackBarView) requireView().findViewById(R.id.snackBar)).showWithMessage(message);
    }

    @Override
    public final void showError(Throwable throwable) {
        // The throwable's message is shown as it is, so a throwable with no message passes null to
        // the snack bar.
        showMessage(throwable.getMessage());
    }

    @Override
    public final void onSignInSuccess(User user) {
        // Sign-in and sign-up end the same way: the user is stored as the draft first, then the
        // host activity closes.
        user.saveDraft();
        requireActivity().finish();
    }

    @Override
    public final void onSignUpSuccess(User user) {
        user.saveDraft();
        requireActivity().finish();
    }
}
