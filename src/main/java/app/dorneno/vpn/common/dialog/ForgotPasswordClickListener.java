/*
 * Handles two click actions chosen by kind. Kind 0 closes a ConfirmDialogFragment and runs its
 * positive callback. Any other kind submits the ForgotPasswordFragment form. An invalid email
 * marks the input and shows a snackbar message. A valid one hides the snackbar and starts an
 * asynchronous FirebaseAuth request. That request runs on the io scheduler and reports back on the
 * main thread, either to a completion action bound to the presenter or to a Timber-logging error
 * handler.
 */
package app.dorneno.vpn.common.dialog;

import kotlin.Unit;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.dorneno.vpn.common.widget.InputView;
import app.dorneno.vpn.common.widget.SnackBarView;
import app.dorneno.vpn.presentation.auth.ForgotPasswordPresenter;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.billing.RxActionRunner;
import app.billing.Validator;

import uniapp.vpn.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import auth.ThrowableConsumer;
import timber.log.Timber;
import app.dorneno.vpn.presentation.auth.CompletionAction;
import auth.ForgotPasswordFragment;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(confirmDialogFragment, "this$0");
                // The dialog is dismissed whether or not a positive callback is set.
                confirmDialogFragment.dismiss();
                Function0<Unit> onPositiveClick = confirmDialogFragment.onPositiveClick;
                if (onPositiveClick != null) {
                    onPositiveClick.invoke();
                }
                return;
            }
            default: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.target;
                int initialIndex = ForgotPasswordFragment.initialIndex;
                int inputAddress = R.id.inputAddress;
                String text = ((InputView) forgotPasswordFragment.findCachedView(inputAddress)).getText();
                // On an invalid address nothing is sent; the user only sees the error state and
                // the message.
                if (!Validator.INSTANCE.isValidEmail(text)) {
                    ((InputView) forgotPasswordFragment.findCachedView(inputAddress)).setError(true);
                    ((SnackBarView) forgotPasswordFragment.findCachedView(R.id.snackBar)).showWithMessage(forgotPasswordFragment.getString(R.string.message_invalid_email));
                } else {
                    ((SnackBarView) forgotPasswordFragment.findCachedView(R.id.snackBar)).setVisibility(View.INVISIBLE);
                    // Throws if the presenter was never injected.
                    ForgotPasswordPresenter presenter = forgotPasswordFragment.presenter;
                    if (presenter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("presenter");
                        throw null;
                    }
                    // Throws before any request is made if the presenter's repository was never
                    // set.
                    if (presenter.repository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userRepository");
                        throw null;
                    }
                    FirebaseAuth auth = cf.b_2.f();
                    // Completable.create is lazy, so nothing reaches FirebaseAuth until the
                    // subscribe call below.
                    Completable completable = Completable.create(new RxActionRunner(auth, text, 1));
                    Scheduler subscribeScheduler = Schedulers.io();
                    Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                    Completable subscribedCompletable = completable.subscribeOn(subscribeScheduler);
                    // The work runs on the io scheduler, and completion or error is delivered on
                    // the main thread.
                    Completable observedCompletable = subscribedCompletable.observeOn(AndroidSchedulers.mainThread());
                    Objects.requireNonNull(observedCompletable, "source is null");
                    CompletionAction onComplete = new CompletionAction(presenter, 3);
                    ThrowableConsumer onError = new ThrowableConsumer(Timber.Forest, 0);
                    // RxJava takes the error consumer first and the completion action second.
                    CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                    observedCompletable.subscribe(observer);
                    // Kept in the presenter's disposable container after subscribing.
                    presenter.getDisposable().add(observer);
                }
                return;
            }
        }
    }

    public ForgotPasswordClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }
}
