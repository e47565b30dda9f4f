package auth;

import app.dorneno.vpn.common.base.BasePresenter;
import app.dorneno.vpn.domain.model.User;
import app.dorneno.vpn.presentation.auth.AuthPresenter;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;


/**
 * Logs the sign-up and hands the view a User built from the captured email and password.
 */
public final class SignUpTask implements Action {
    public final String email;
    public final String password;
    public final AuthPresenter presenter;

    public SignUpTask(String email, String password, AuthPresenter presenter) {
        this.email = email;
        this.password = password;
        this.presenter = presenter;
    }

    @Override // Action
    public final void run() {
        String email = this.email;
        String password = this.password;
        BasePresenter authPresenter = this.presenter;
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Intrinsics.checkNotNullParameter(authPresenter, "this$0");
        Timber.i("sigunUp successfully");
        // The User keeps the password as it was entered.
        User user = new User(email, password);
        // notify the attached view, if any
        AuthView authView = (AuthView) authPresenter.view;
        if (authView != null) {
            authView.onSignUpSuccess(user);
        }
    }
}
