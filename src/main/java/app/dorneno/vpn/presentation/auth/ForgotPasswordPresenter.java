/*
 * A presenter for the forgot-password view that defines no behaviour of its own.
 */
package app.dorneno.vpn.presentation.auth;

import app.dorneno.vpn.common.base.BasePresenter;

import auth.ForgotPasswordView;

import auth.AuthRepository;

public final class ForgotPasswordPresenter extends BasePresenter<ForgotPasswordView> {

    /**
     * Not set here; it stays null until a caller assigns it.
     */
    public AuthRepository repository;
}
