// Stand-in for Firestore's AsyncQueue (dead branch of billing/BackgroundTask): its executor type (SynchronizedShutdownAwareExecutor) only.
package com.google.firebase.firestore.util;

public final class AsyncQueue {
    public static final class SynchronizedShutdownAwareExecutor {
    }
}
