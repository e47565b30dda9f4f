package splash;

import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import ka.z_2;

import m9.u_2;

import kotlin.jvm.internal.Intrinsics;

import qa.p;

import yc.k0_2;

/**
 * The kind decides what target and arg are and which action runs.
 */
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public RunnableTask(Object target, Object arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                {
                    androidx.lifecycle.c_2 dispatcher = (androidx.lifecycle.c_2) target;
                    Runnable runnable = (Runnable) arg;
                    Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                    Intrinsics.checkNotNullParameter(runnable, "$runnable");
                    dispatcher.c(runnable);
                    return;
                }
            case 2:
                {
                    OptionalProvider provider = (OptionalProvider) target;
                    Provider value = (Provider) arg;
                    // The first value may be provided once; a second call throws.
                    if (provider.delegate != u_2.a) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler handler;
                    // The handler is taken and cleared, and the value stored, under the lock. The
                    // handler is then called after the lock is released.
                    synchronized (provider) {
                        handler = provider.handler;
                        provider.handler = null;
                        provider.delegate = value;
                    }
                    handler.handle(value);
                    return;
                }
            case 4:
                {
                    p listener = (p) target;
                    k0_2 event = (k0_2) arg;
                    listener.b.c(() -> listener.b(event));
                    return;
                }
            case 5:
                {
                    qa.v_2 store = (qa.v_2) target;
                    qa.f.a_2 reachability = (qa.f.a_2) arg;
                    // Restart only when reachability disagrees with the current online state.
                    if ((!reachability.equals(qa.f.a_2.REACHABLE) || !store.e.a.equals(z_2.ONLINE))
                            && (!reachability.equals(qa.f.a_2.UNREACHABLE) || !store.e.a.equals(z_2.OFFLINE)) && store.f) {
                        c4.d_2.d(1, "RemoteStore", "Restarting streams for network reachability change.");
                        store.e();
                    }
                    return;
                }
            default:
                {
                    ra.d_2 executor = (ra.d_2) target;
                    Runnable runnable = (Runnable) arg;
                    // The permit is released only after the task returns.
                    // A task that throws releases it as well.
                    try {
                        runnable.run();
                    } finally {
                        executor.z.release();
                    }
                    return;
                }
        }
    }
}
