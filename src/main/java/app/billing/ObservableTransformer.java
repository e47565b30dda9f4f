/*
 * Wraps a Completable so its work runs on the io scheduler and its completion or error is
 * delivered on the Android main thread. The view's loading state brackets the subscription:
 * NetworkCallback kind 0 turns it on at subscribe, and TaskCallback kind 0 turns it off in
 * doFinally, which runs after completion, error or disposal.
 */
package app.billing;

import app.base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.CompletableTransformer;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Objects;

public final class ObservableTransformer implements CompletableTransformer {

	/**
	 * May be null; both loading callbacks then do nothing.
	 */
	public final BaseView source;

	public ObservableTransformer(BaseView targetView) {
		source = targetView;
	}

	@Override
	public final CompletableSource apply(Completable upstream) {
		BaseView view = source;
		Scheduler ioScheduler = Schedulers.io();
		Objects.requireNonNull(ioScheduler, "scheduler is null");
		CompletableSubscribeOn subscribed = new CompletableSubscribeOn(upstream, ioScheduler);
		Scheduler mainScheduler = AndroidSchedulers.mainThread();
		CompletableObserveOn observed = new CompletableObserveOn(subscribed, mainScheduler);
		NetworkCallback onSubscribe = new NetworkCallback(view, 0);
		Action emptyAction = Functions.EMPTY_ACTION;
		// Only the subscribe hook is set; error, complete, terminate, after-terminate and dispose
		// hooks are no-ops.
		CompletablePeek peek = new CompletablePeek(observed, onSubscribe, Functions.emptyConsumer(), emptyAction, emptyAction, emptyAction, emptyAction);
		TaskCallback onFinish = new TaskCallback(view, 0);
		// doFinally is outermost, so loading is cleared once on complete, error or dispose.
		return new CompletableDoFinally(peek, onFinish);
	}
}
