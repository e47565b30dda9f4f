package auth;

import app.dorneno.vpn.domain.model.User;

import app.base.BaseView;

/**
 * View callbacks that report a successful sign-in or sign-up with the User.
 */
public interface AuthView extends BaseView {
    void onSignInSuccess(User user);

    void onSignUpSuccess(User user);
}
