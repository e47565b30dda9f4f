package p2;

import ae.m_2;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.password.ChangePasswordPresenter;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import jd.n_2;

import q1.Intrinsics;

import app.billing.DataTask;
import app.billing.NetworkCallback;
import app.billing.Validator;

import uniapp.vpn.R;

/**
 * Kind 0 serves the exit dialog's confirm button, kind 1 the password form, and any other kind the
 * premium plan toggle.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) this.target;
                ExitDialogFragment.ExitDialogFragmentCompanion exitDialogFragmentCompanion = ExitDialogFragment.companion;
                Intrinsics.i(exitDialogFragment, "this$0");
                le.a_2<m_2> confirmCallback = exitDialogFragment.confirmCallback;
                if (confirmCallback != null) {
                    // The optional callback runs before B0, so it acts while the dialog is still
                    // open.
                    confirmCallback.c();
                }
                exitDialogFragment.B0();
                break;
            }
            case 1: {
                f3.ChangePasswordFragment changePasswordFragment = (f3.ChangePasswordFragment) this.target;
                int initialIndex = f3.ChangePasswordFragment.initialIndex;
                int inputNewPassword = app.dorneno.vpn.R.id.inputNewPassword;
                String text = ((InputView) changePasswordFragment.findCachedView(inputNewPassword)).getText();
                String text2 = ((InputView) changePasswordFragment.findCachedView(app.dorneno.vpn.R.id.inputConfirmNewPassword)).getText();
                Validator validator = Validator.INSTANCE;
                Intrinsics.i(text, "password");
                Intrinsics.i(text2, "confirmPassword");
                // The only check is that both fields are equal; two empty fields match and go on
                // to the request.
                if (!Intrinsics.c(text, text2)) {
                    ((InputView) changePasswordFragment.findCachedView(inputNewPassword)).setError(true);
                    ((SnackBarView) changePasswordFragment.findCachedView(app.dorneno.vpn.R.id.snackBar)).showWithMessage(changePasswordFragment.S(R.string.message_password_doesnt_match));
                } else {
                    ((SnackBarView) changePasswordFragment.findCachedView(app.dorneno.vpn.R.id.snackBar)).setVisibility(4);
                    ChangePasswordPresenter changePasswordPresenter = changePasswordFragment.presenter;
                    // A missing presenter or repository throws before any FirebaseAuth work
                    // starts.
                    if (changePasswordPresenter == null) {
                        Intrinsics.q("presenter");
                        throw null;
                    }
                    if (changePasswordPresenter.repository == null) {
                        Intrinsics.q("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = cf.b_2.f();
                    // The request sends the new password text; the confirmation is used only in
                    // the comparison above.
                    DataTask dataTask = new DataTask(auth, text, 0);
                    sd.a_2 completable = new sd.a_2(dataTask);
                    n_2 subscribeScheduler = yd.a_2.a;
                    Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                    sd.g_2 subscribedCompletable = new sd.g_2(completable, subscribeScheduler);
                    n_2 observeScheduler = kd.a_2.a();
                    jd.a_2 observedCompletable = new sd.e_2(subscribedCompletable, observeScheduler);
                    Objects.requireNonNull(observedCompletable, "source is null");
                    NetworkCallback networkCallback = new NetworkCallback(changePasswordPresenter, 4);
                    xf.a_2.a_3 logTree = xf.a_2.a;
                    auth.ThrowableConsumer onError = new auth.ThrowableConsumer(logTree, 1);
                    rd.c_2 observer = new rd.c_2(onError, networkCallback);
                    // Subscribe, then register the observer with the presenter's getDisposable()
                    // so the running request is held past this click.
                    observedCompletable.a(observer);
                    changePasswordPresenter.getDisposable().b(observer);
                }
                break;
            }
            default: {
                g3.PremiumFragment premiumFragment = (g3.PremiumFragment) this.target;
                int defaultIndex = g3.PremiumFragment.DEFAULT_INDEX;
                Intrinsics.i(premiumFragment, "this$0");
                premiumFragment.setPlanSelected(true);
                break;
            }
        }
    }

    public ChangePasswordClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
