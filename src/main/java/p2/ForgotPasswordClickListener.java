package p2;

import ae.m_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dorneno.vpn.common.dialog.ConfirmDialogFragment;
import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.auth.ForgotPasswordPresenter;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import jd.n_2;

import q1.Intrinsics;

import app.billing.RxActionRunner;
import app.billing.Validator;

import uniapp.vpn.R;

/**
 * Each click runs one branch picked by kind; target must be the type that branch casts to, or the
 * cast throws ClassCastException.
 */
public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                ConfirmDialogFragment.Companion companion = ConfirmDialogFragment.companion;
                Intrinsics.i(confirmDialogFragment, "this$0");
                // C0 runs before the callback, and the callback is optional: when onPositiveClick
                // is unset the click only makes this call.
                confirmDialogFragment.C0(false, false);
                le.a_2<m_2> onPositiveClick = confirmDialogFragment.onPositiveClick;
                if (onPositiveClick != null) {
                    onPositiveClick.c();
                }
                return;
            }
            default: {
                auth.ForgotPasswordFragment forgotPasswordFragment = (auth.ForgotPasswordFragment) this.target;
                int initialIndex = auth.ForgotPasswordFragment.initialIndex;
                int inputAddress = app.dorneno.vpn.R.id.inputAddress;
                String text = ((InputView) forgotPasswordFragment.findCachedView(inputAddress)).getText();
                // An address failing isValidEmail marks the field and shows the message; no
                // request is built on that path.
                if (!Validator.INSTANCE.isValidEmail(text)) {
                    ((InputView) forgotPasswordFragment.findCachedView(inputAddress)).setError(true);
                    ((SnackBarView) forgotPasswordFragment.findCachedView(app.dorneno.vpn.R.id.snackBar)).showWithMessage(forgotPasswordFragment.S(R.string.message_invalid_email));
                } else {
                    ((SnackBarView) forgotPasswordFragment.findCachedView(app.dorneno.vpn.R.id.snackBar)).setVisibility(4);
                    ForgotPasswordPresenter presenter = forgotPasswordFragment.presenter;
                    // A missing presenter or repository ends the click with an exception before
                    // any FirebaseAuth work starts.
                    if (presenter == null) {
                        Intrinsics.q("presenter");
                        throw null;
                    }
                    if (presenter.repository == null) {
                        Intrinsics.q("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = cf.b_2.f();
                    RxActionRunner rxActionRunner = new RxActionRunner(auth, text, 1);
                    sd.a_2 completable = new sd.a_2(rxActionRunner);
                    n_2 subscribeScheduler = yd.a_2.a;
                    Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                    sd.g_2 subscribedCompletable = new sd.g_2(completable, subscribeScheduler);
                    n_2 observeScheduler = kd.a_2.a();
                    jd.a_2 observedCompletable = new sd.e_2(subscribedCompletable, observeScheduler);
                    Objects.requireNonNull(observedCompletable, "source is null");
                    m0.CompletionAction onComplete = new m0.CompletionAction(presenter, 3);
                    xf.a_2.a_3 logTree = xf.a_2.a;
                    auth.ThrowableConsumer onError = new auth.ThrowableConsumer(logTree, 0);
                    rd.c_2 observer = new rd.c_2(onError, onComplete);
                    // The chain is subscribed first and the returned observer is then registered
                    // with the presenter's getDisposable(), so the presenter holds the running
                    // request after this click returns.
                    observedCompletable.a(observer);
                    presenter.getDisposable().b(observer);
                }
                return;
            }
        }
    }

    public ForgotPasswordClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
