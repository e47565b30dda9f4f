package app.dorneno.vpn.presentation.auth;

import app.dorneno.vpn.common.base.BasePresenter;

import auth.AuthView;

import data.AuthRepository;

public final class AuthPresenter extends BasePresenter<AuthView> {

    public final AuthRepository repository;

    /**
     * This presenter only stores the repository and defines no behaviour here.
     */
    public AuthPresenter(AuthRepository repository) {
        this.repository = repository;
    }
}
