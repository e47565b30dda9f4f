/*
 * An RxJava Action that runs when the Completable it is subscribed to completes, and it reads the
 * presenter's view at that moment.
 */
package app.dorneno.vpn.presentation.auth;

import auth.ForgotPasswordView;

import io.reactivex.rxjava3.functions.Action;

/**
 * Completion of the forgot-password request: the presenter's view, if any, is told the e-mail was
 * sent.
 */
public final class CompletionAction implements Action {
    public final ForgotPasswordPresenter presenter;
    public final int kind;

    public CompletionAction(ForgotPasswordPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
        // The view is read once, so the check and the call use the same reference, and nothing
        // happens when no view is attached.
        ForgotPasswordView view = presenter.view;
        if (view != null) {
            view.onForgotPasswordSuccess();
        }
    }
}
