package auth;

import app.base.BaseView;

public interface ForgotPasswordView extends BaseView {
    /**
     * Called when the password reset request has succeeded.
     */
    void onForgotPasswordSuccess();
}
