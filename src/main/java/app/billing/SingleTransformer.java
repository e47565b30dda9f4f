/*
 * Applies the same threading and loading-state wiring to an Observable: upstream subscribes on the
 * io scheduler, and items are delivered on the Android main thread through a queue sized by
 * Flowable.bufferSize(). The view is put into loading on subscribe and taken out of it after
 * completion, error or disposal.
 */
package app.billing;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoFinally;
import io.reactivex.rxjava3.internal.operators.observable.ObservableDoOnLifecycle;
import io.reactivex.rxjava3.internal.operators.observable.ObservableObserveOn;
import io.reactivex.rxjava3.internal.operators.observable.ObservableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.base.BaseView;

import java.util.Objects;

public final class SingleTransformer implements io.reactivex.rxjava3.core.ObservableTransformer {

	/**
	 * May be null; the loading callbacks then skip the view.
	 */
	public final BaseView source;

	public SingleTransformer(BaseView targetView) {
		source = targetView;
	}

	/**
	 * Same wiring as ObservableTransformer for a single result. NetworkCallback kind 0 sets the
	 * view loading in accept(), and TaskCallbackAlt run() clears it.
	 */
	@Override
	public final ObservableSource apply(Observable upstream) {
		BaseView view = source;
		Scheduler ioScheduler = Schedulers.io();
		Objects.requireNonNull(ioScheduler, "scheduler is null");
		ObservableSubscribeOn subscribed = new ObservableSubscribeOn<>(upstream, ioScheduler);
		Scheduler mainScheduler = AndroidSchedulers.mainThread();
		int bufferSize = Flowable.bufferSize();
		// verifyPositive throws IllegalArgumentException for zero or negative sizes.
		ObjectHelper.verifyPositive(bufferSize, "bufferSize");
		// With delayError false, an error can be delivered ahead of items still queued for the
		// main thread.
		ObservableObserveOn observed = new ObservableObserveOn<>(subscribed, mainScheduler, false, bufferSize);
		NetworkCallback onSubscribe = new NetworkCallback(view, 0);
		// EMPTY_ACTION is the dispose hook; loading is cleared by the doFinally wrapper instead.
		ObservableDoOnLifecycle peek = new ObservableDoOnLifecycle<>(observed, onSubscribe, Functions.EMPTY_ACTION);
		TaskCallbackAlt onFinish = new TaskCallbackAlt(view, 0);
		return new ObservableDoFinally<>(peek, onFinish);
	}
}
