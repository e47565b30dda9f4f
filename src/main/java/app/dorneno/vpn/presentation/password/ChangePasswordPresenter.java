package app.dorneno.vpn.presentation.password;

import app.dorneno.vpn.common.base.BasePresenter;

import auth.AuthRepository;

import password.ChangePasswordView;

/**
 * The change itself is built by the form's click listener on FirebaseAuth.
 */
public final class ChangePasswordPresenter extends BasePresenter<ChangePasswordView> {

    /**
     * No constructor sets this, so it stays null until assigned from outside.
     */
    public AuthRepository repository;
}
