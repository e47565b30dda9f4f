/*
 * Stand-in for Firestore's GrpcCallProvider with its async queue (asyncQueue), as splash.RunnableTask
 * kind 4 calls them (onConnectivityStateChange); as billing.BackgroundTask's dead branch uses it, it
 * also carries the context, database info (databaseInfo), credentials (firestoreHeaders) and call
 * options (callOptions).
 */
package com.google.firebase.firestore.remote;

import android.content.Context;

import com.google.firebase.firestore.core.DatabaseInfo;
import com.google.firebase.firestore.util.AsyncQueue;

import io.grpc.CallCredentials;
import io.grpc.CallOptions;
import io.grpc.ManagedChannel;

public class GrpcCallProvider {
    public final Queue asyncQueue = new Queue();
    public Context context;
    public DatabaseInfo databaseInfo;
    public CallCredentials firestoreHeaders;
    public CallOptions callOptions;

    public void onConnectivityStateChange(ManagedChannel channel) {
    }

    /** Stand-in for Firestore's AsyncQueue: runs each task in order. */
    public static class Queue {
        public AsyncQueue.SynchronizedShutdownAwareExecutor executor;

        public void enqueueAndForget(Runnable runnable) {
            runnable.run();
        }
    }
}
