/*
 * Carries a target, an argument and a kind, and on run casts both to the types that kind expects
 * before acting. Depending on the kind, it posts a runnable through a lifecycle dispatcher,
 * supplies a value to a Firebase optional provider once, forwards a gRPC channel state change onto
 * the Firestore async queue, or restarts Firestore remote streams on a reachability change. By
 * default it runs a task and then frees a slot of a throttled executor.
 */
package splash;

import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.GrpcCallProvider;
import com.google.firebase.firestore.remote.RemoteStore;
import com.google.firebase.firestore.util.Logger;
import com.google.firebase.firestore.util.ThrottledForwardingExecutor;

import io.grpc.ManagedChannel;

import com.google.firebase.firestore.core.OnlineState;
import com.google.firebase.components.OptionalProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import m9.u_2;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    /**
     * Kind is the last argument; a target or arg of the wrong type for its kind fails with
     * ClassCastException only when run is called.
     */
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
                    // These throw before the call if either captured value is null.
                    Intrinsics.checkNotNullParameter(dispatcher, "this$0");
                    Intrinsics.checkNotNullParameter(runnable, "$runnable");
                    dispatcher.c(runnable);
                    return;
                }
            case 2:
                {
                    OptionalProvider provider = (OptionalProvider) target;
                    Provider value = (Provider) arg;
                    // A second run against the same provider finds the delegate already replaced
                    // and throws instead of notifying again.
                    if (provider.delegate != u_2.a) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    Deferred.DeferredHandler handler;
                    // Taking the handler, clearing it and setting the delegate happen together
                    // under the provider's lock, while the handler is called only after the lock
                    // is released.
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
                    GrpcCallProvider listener = (GrpcCallProvider) target;
                    ManagedChannel event = (ManagedChannel) arg;
                    // The change is not handled on the calling thread; it is queued and runs later
                    // on the async queue.
                    listener.asyncQueue.enqueueAndForget(() -> listener.onConnectivityStateChange(event));
                    return;
                }
            case 5:
                {
                    RemoteStore store = (RemoteStore) target;
                    ConnectivityMonitor.NetworkStatus reachability = (ConnectivityMonitor.NetworkStatus) arg;
                    // Restart only when reachability disagrees with the current online state.
                    if ((!reachability.equals(ConnectivityMonitor.NetworkStatus.REACHABLE) || !store.onlineStateTracker.state.equals(OnlineState.ONLINE))
                            && (!reachability.equals(ConnectivityMonitor.NetworkStatus.UNREACHABLE) || !store.onlineStateTracker.state.equals(OnlineState.OFFLINE)) && store.networkEnabled) {
                        // For example, REACHABLE while ONLINE or UNREACHABLE while OFFLINE skips
                        // the restart, while REACHABLE while OFFLINE restarts, provided the
                        // network is enabled.
                        Logger.doLog(1, "RemoteStore", "Restarting streams for network reachability change.");
                        store.restartNetwork();
                    }
                    return;
                }
            default:
                {
                    // Kinds 0 and 3 and any kind without its own case land here.
                    ThrottledForwardingExecutor executor = (ThrottledForwardingExecutor) target;
                    Runnable runnable = (Runnable) arg;
                    // The permit is released only after the task returns.
                    // A task that throws releases it as well.
                    try {
                        runnable.run();
                    } finally {
                        executor.availableSlots.release();
                    }
                    return;
                }
        }
    }
}
