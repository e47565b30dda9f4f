package app.billing;

import ec.n1_2;

import app.base.BaseView;

import java.util.Objects;

public final class SingleTransformer implements jd.l_2 {

	public final BaseView source;

	public SingleTransformer(BaseView targetView) {
		source = targetView;
	}

	/**
	 * Same wiring as ObservableTransformer for a single result. NetworkCallback kind 0 sets the
	 * view loading in b(), and TaskCallbackAlt run() clears it.
	 */
	@Override
	public final jd.k_2 a(jd.h_2 upstream) {
		BaseView view = source;
		jd.n_2 ioScheduler = yd.a_2.a;
		Objects.requireNonNull(ioScheduler, "scheduler is null");
		td.q_2 subscribed = new td.q_2<>(upstream, ioScheduler);
		jd.n_2 mainScheduler = kd.a_2.a();
		int bufferSize = jd.g_2.a;
		n1_2.E(bufferSize, "bufferSize");
		td.m_2 observed = new td.m_2<>(subscribed, mainScheduler, bufferSize);
		NetworkCallback onSubscribe = new NetworkCallback(view, 0);
		td.d_2 peek = new td.d_2<>(observed, onSubscribe);
		TaskCallbackAlt onFinish = new TaskCallbackAlt(view, 0);
		return new td.c_2<>(peek, onFinish);
	}
}
