/*
 * Handles a click by switching on kind and casting target to the fragment that branch needs. Kind
 * 0 runs an exit dialog's optional confirm callback and then dismisses the dialog. Kind 1 checks
 * that the two password fields match. If they do, it builds a Completable from DataTask that runs
 * on the io scheduler and reports back on the Android main thread, and it ties the observer to the
 * presenter's disposable container. Any other kind marks the premium plan as selected.
 */
package app.dorneno.vpn.common.dialog;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.password.ChangePasswordPresenter;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.billing.DataTask;
import app.billing.NetworkCallback;

import uniapp.vpn.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import auth.ThrowableConsumer;
import timber.log.Timber;
import app.dorneno.vpn.presentation.premium.PremiumFragment;
import password.ChangePasswordFragment;

/**
 * Kind 0 serves the exit dialog's confirm button, kind 1 the password form, and any other kind the
 * premium plan toggle.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    /**
     * Set once at construction. Only 0 and 1 have their own branches, so every other value,
     * including negatives, reaches the premium branch.
     */
    public final int kind;
    /**
     * Typed only as Fragment, so nothing checks it at construction. A target that doesn't match
     * its kind throws ClassCastException on the first click.
     */
    public final Fragment target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        switch (i) {
            case 0: {
                ExitDialogFragment exitDialogFragment = (ExitDialogFragment) this.target;
                ExitDialogFragment.ExitDialogFragmentCompanion exitDialogFragmentCompanion = ExitDialogFragment.companion;
                Intrinsics.checkNotNullParameter(exitDialogFragment, "this$0");
                Function0<Unit> confirmCallback = exitDialogFragment.confirmCallback;
                if (confirmCallback != null) {
                    // The optional callback runs before B0, so it acts while the dialog is still
                    // open.
                    confirmCallback.invoke();
                }
                exitDialogFragment.dismiss();
                break;
            }
            case 1: {
                ChangePasswordFragment changePasswordFragment = (ChangePasswordFragment) this.target;
                int initialIndex = ChangePasswordFragment.initialIndex;
                // The new-password id is kept in a local because the mismatch path uses it again
                // to mark that field.
                int inputNewPassword = R.id.inputNewPassword;
                String text = ((InputView) changePasswordFragment.findCachedView(inputNewPassword)).getText();
                String text2 = ((InputView) changePasswordFragment.findCachedView(R.id.inputConfirmNewPassword)).getText();
                Intrinsics.checkNotNullParameter(text, "password");
                Intrinsics.checkNotNullParameter(text2, "confirmPassword");
                // The only check is that both fields are equal; two empty fields match and go on
                // to the request.
                if (!Intrinsics.areEqual(text, text2)) {
                    ((InputView) changePasswordFragment.findCachedView(inputNewPassword)).setError(true);
                    ((SnackBarView) changePasswordFragment.findCachedView(R.id.snackBar)).showWithMessage(changePasswordFragment.getString(R.string.message_password_doesnt_match));
                } else {
                    ((SnackBarView) changePasswordFragment.findCachedView(R.id.snackBar)).setVisibility(4);
                    ChangePasswordPresenter changePasswordPresenter = changePasswordFragment.presenter;
                    // A missing presenter or repository throws before any FirebaseAuth work
                    // starts.
                    if (changePasswordPresenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    if (changePasswordPresenter.repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = cf.b_2.f();
                    // The request sends the new password text; the confirmation is used only in
                    // the comparison above.
                    DataTask dataTask = new DataTask(auth, text, 0);
                    Completable completable = Completable.create(dataTask);
                    // Subscribing on Schedulers.io() runs the DataTask off the main thread, so the
                    // click handler returns at once.
                    Scheduler subscribeScheduler = Schedulers.io();
                    Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                    Completable subscribedCompletable = completable.subscribeOn(subscribeScheduler);
                    Scheduler observeScheduler = AndroidSchedulers.mainThread();
                    // observeOn the main thread means both the completion and error callbacks run
                    // where they may touch views.
                    Completable observedCompletable = subscribedCompletable.observeOn(observeScheduler);
                    Objects.requireNonNull(observedCompletable, "source is null");
                    NetworkCallback networkCallback = new NetworkCallback(changePasswordPresenter, 4);
                    Timber.Tree logTree = Timber.Forest;
                    // The error consumer is built around Timber's log tree, so a failed request
                    // goes to it rather than to the completion callback.
                    ThrowableConsumer onError = new ThrowableConsumer(logTree, 1);
                    // RxJava's CallbackCompletableObserver takes the error consumer first and the
                    // completion action second. Swapping the arguments would not compile, because
                    // the two have different types.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, networkCallback);
                    // Subscribe, then register the observer with the presenter's getDisposable()
                    // so the running request is held past this click.
                    observedCompletable.subscribe(observer);
                    changePasswordPresenter.getDisposable().add(observer);
                }
                break;
            }
            default: {
                PremiumFragment premiumFragment = (PremiumFragment) this.target;
                Intrinsics.checkNotNullParameter(premiumFragment, "this$0");
                // This is the selecting half; ExitDialogClickListener's kind 1 passes false for
                // the same fragment.
                premiumFragment.setPlanSelected(true);
                break;
            }
        }
    }

    /**
     * The parameter order is (fragment, kind). Callers such as ExitDialogFragment pass the host
     * fragment and 0 to wire the confirm button.
     */
    public ChangePasswordClickListener(Fragment fragment, int i) {
        this.kind = i;
        this.target = fragment;
    }
}
