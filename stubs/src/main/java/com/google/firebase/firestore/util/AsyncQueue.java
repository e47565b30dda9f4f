// Stand-in for Firestore's AsyncQueue: enqueueAndForget(task) runs each task in order; executor its SynchronizedShutdownAwareExecutor (read by billing/BackgroundTask's dead branch).
package com.google.firebase.firestore.util;

public final class AsyncQueue {
    public SynchronizedShutdownAwareExecutor executor;

    public void enqueueAndForget(Runnable task) {
        task.run();
    }

    public static final class SynchronizedShutdownAwareExecutor {
    }
}
