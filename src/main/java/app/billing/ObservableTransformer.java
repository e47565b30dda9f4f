package app.billing;

import app.base.BaseView;

import callback.ViewCallback;

import java.util.Objects;

public final class ObservableTransformer implements jd.f {

	public final BaseView source;

	public ObservableTransformer(BaseView targetView) {
		source = targetView;
	}

	/**
	 * Subscription goes to the yd.a_2.a scheduler and results are observed on kd.a_2.a(). The
	 * TaskCallback kind 0 has a run() that clears the view's loading flag.
	 */
	@Override
	public final jd.e_2 a(jd.a_2 upstream) {
		BaseView view = source;
		jd.n_2 ioScheduler = yd.a_2.a;
		Objects.requireNonNull(ioScheduler, "scheduler is null");
		sd.g_2 subscribed = new sd.g_2(upstream, ioScheduler);
		jd.n_2 mainScheduler = kd.a_2.a();
		sd.e_2 observed = new sd.e_2(subscribed, mainScheduler);
		ViewCallback onSubscribe = new ViewCallback(view, 1);
		pd.a_2.a_3 emptyAction = pd.a_2.b;
		sd.f peek = new sd.f(observed, onSubscribe, emptyAction);
		TaskCallback onFinish = new TaskCallback(view, 0);
		return new sd.b_2(peek, onFinish);
	}
}
