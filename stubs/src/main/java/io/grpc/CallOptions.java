// Stand-in for gRPC's CallOptions (dead branch of billing/BackgroundTask): members the code names only.
package io.grpc;

import com.google.firebase.firestore.util.AsyncQueue;

public final class CallOptions {
    public static final CallOptions DEFAULT = new CallOptions(null);
    public CallCredentials credentials;
    public AsyncQueue.SynchronizedShutdownAwareExecutor executor;

    public CallOptions(CallOptions other) {
    }

    public CallOptions withOption(Object key, Object value) {
        // Keeps nothing here; gRPC's copy adds the option.
        return new CallOptions(this);
    }
}
