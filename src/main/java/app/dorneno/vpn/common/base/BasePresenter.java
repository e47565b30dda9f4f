/*
 * Base presenter bound to a view and driven by lifecycle callbacks. onStart opens a
 * CompositeDisposable for Rx subscriptions, and onDestroy disposes it and cancels the lazily
 * created coroutine scope. The view is set separately through setView.
 */
package app.dorneno.vpn.common.base;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.base.BaseView;

public abstract class BasePresenter<T extends BaseView> implements DefaultLifecycleObserver {

    /**
     * Set through setView and null until then; this class never clears it.
     */
    public T view;
    public CompositeDisposable disposable;
    /**
     * Created by PresenterScopeFactory.INSTANCE on the first getScope call, not in the
     * constructor.
     */
    public final Lazy scope;

    public BasePresenter() {
        scope = LazyKt.lazy(PresenterScopeFactory.INSTANCE);
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scope.getValue();
    }

    public void setView(T view) {
        this.view = view;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // A restart keeps the open holder, so onDestroy disposes all that it holds.
        if (disposable != null && !disposable.isDisposed()) return;
        // Replaces a holder that onDestroy has disposed, so a presenter started again after
        // destroy gets a working one.
        disposable = new CompositeDisposable();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Skipped when onStart never ran, since getDisposable would otherwise throw.
        if (disposable != null) {
            getDisposable().dispose();
        }
        // The scope's job ends with its owner, so no coroutine outlives the presenter.
        if (scope.isInitialized()) {
            CoroutineScopeKt.cancel(getScope(), null);
        }
    }

    // Throws when accessed before onStart has created it.
    public final CompositeDisposable getDisposable() {
        if (disposable == null) Intrinsics.throwUninitializedPropertyAccessException("disposable");
        return disposable;
    }
}
