/*
 * Handles four click actions chosen by kind. Kind 0 only dismisses a ConfirmDialogFragment. Kind 1
 * finishes the activity hosting an AuthToolbar unless its canClose callback returns true. Kind 2
 * forwards to HomeFragment.handleActionClick. Any other kind starts an asynchronous FirebaseAuth
 * operation for an EditProfileFragment. That operation runs on the io scheduler and is observed on
 * the main thread. It completes into an action bound to the presenter, and errors are logged
 * through Timber.
 */
package app.dorneno.vpn.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import app.dorneno.vpn.common.widget.AuthToolbar;
import app.dorneno.vpn.presentation.profile.EditProfilePresenter;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Objects;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import app.billing.TaskCallback;

import billing.AnonymousLogin;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;
import auth.ThrowableConsumer;
import timber.log.Timber;
import app.dorneno.vpn.presentation.profile.EditProfileFragment;
import app.home.HomeFragment;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // No callback runs after dismissing, unlike the other ConfirmDialogFragment cases.
                DialogFragment dialogFragment = (ConfirmDialogFragment) this.target;
                Intrinsics.checkNotNullParameter(dialogFragment, "this$0");
                dialogFragment.dismiss();
                break;
            }
            case 1: {
                AuthToolbar toolbar = (AuthToolbar) this.target;
                kotlin.jvm.functions.Function0<Boolean> canClose = toolbar.canClose;
                // areEqual tolerates null. A missing callback or a false result falls through to
                // finishing, and only TRUE keeps the activity open.
                if (Intrinsics.areEqual(canClose == null ? null : (Boolean) canClose.invoke(), Boolean.TRUE)) {
                    return;
                }
                Context context = toolbar.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                Activity activity = toolbar.findActivity(context);
                // If no activity is found from the toolbar's context, nothing is finished.
                if (activity != null) {
                    activity.finish();
                    break;
                }
                break;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                // The target must be a HomeFragment; all further handling happens in
                // handleActionClick.
                homeFragment.handleActionClick();
                break;
            }
            default: {
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                EditProfilePresenter presenter = editProfileFragment.getPresenter();
                // Throws a NullPointerException if the repository is null, or a ClassCastException
                // if it is not an AnonymousLogin, before any request starts.
                Objects.requireNonNull((AnonymousLogin) presenter.repository);
                FirebaseAuth auth = cf.b_2.f();
                // Completable.create is lazy, so nothing runs until the subscribe call below.
                Completable completable = Completable.create(new TaskCallback(auth, 1));
                Scheduler subscribeScheduler = Schedulers.io();
                Objects.requireNonNull(subscribeScheduler, "scheduler is null");
                Completable subscribedCompletable = completable.subscribeOn(subscribeScheduler);
                // The work runs on the io scheduler, and completion or error is delivered on the
                // main thread.
                Completable observedCompletable = subscribedCompletable.observeOn(AndroidSchedulers.mainThread());
                Objects.requireNonNull(observedCompletable, "source is null");
                ads.TaskCallback onComplete = new ads.TaskCallback(presenter, 7);
                ThrowableConsumer onError = new ThrowableConsumer(Timber.Forest, 1);
                // Takes the error consumer first and the completion action second, as RxJava's
                // constructor expects.
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                observedCompletable.subscribe(observer);
                // Kept in the presenter's disposable container after subscribing.
                presenter.getDisposable().add(observer);
                break;
            }
        }
    }

    /**
     * Takes the target first and the kind second. The target must be of the type that kind is cast
     * to in onClick.
     */
    public ToolbarClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
