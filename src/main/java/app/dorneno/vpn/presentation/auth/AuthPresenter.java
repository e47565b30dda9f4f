/*
 * A presenter that runs sign-in and sign-up as RxJava chains. The work happens on the io scheduler
 * and the results arrive on the Android main thread. Each subscription joins the base presenter's
 * disposable container, so clearing it cancels work still in flight. Errors in either chain go to
 * NetworkCallback.
 */
package app.dorneno.vpn.presentation.auth;

import app.dorneno.vpn.common.base.BasePresenter;

import auth.AuthView;

import auth.AuthRepository;

import app.billing.CallbackDispatcher;
import app.billing.CreateUserTask;
import app.billing.DataTask;
import app.billing.NetworkCallback;
import app.billing.SignInTask;

import auth.SignUpTask;

import billing.AnonymousLogin;
import billing.ModelMapper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AuthPresenter extends BasePresenter<AuthView> {

    /**
     * signUp casts this to AnonymousLogin, so the repository passed in must implement that type.
     */
    public final AuthRepository repository;

    /**
     * Sign-in and sign-up run on FirebaseAuth; errors go to the view's showError.
     */
    public AuthPresenter(AuthRepository repository) {
        this.repository = repository;
    }

    /** Signs in, then reads users/{email} and hands the User to onSignInSuccess. */
    public final void signIn(String email, String password) {
        // CallbackDispatcher serves two roles here. Built with the email, it does the user lookup
        // after sign-in. Built with the presenter, it receives the mapped User.
        getDisposable().add(Observable.create(new SignInTask(cf.b_2.f(), email, password))
                .flatMap(new CallbackDispatcher(email))
                .map(ModelMapper.userFromFirebase)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this), new NetworkCallback(this, 3)));
    }

    /** Creates the account, writes users/{email}, then SignUpTask calls onSignUpSuccess. */
    public final void signUp(String email, String password) {
        // flatMapCompletable turns the created user into a completion-only write. SignUpTask
        // therefore runs as the completion action, holding email and password itself, since no
        // value reaches it.
        getDisposable().add(Observable.create(new CreateUserTask(cf.b_2.f(), email, password))
                .flatMapCompletable(new DataTask(email, (AnonymousLogin) repository))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpTask(email, password, this), new NetworkCallback(this, 3)));
    }
}
