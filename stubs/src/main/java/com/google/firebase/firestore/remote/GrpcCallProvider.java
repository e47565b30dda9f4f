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
    public final AsyncQueue asyncQueue = new AsyncQueue();
    public Context context;
    public DatabaseInfo databaseInfo;
    public CallCredentials firestoreHeaders;
    public CallOptions callOptions;

    public void onConnectivityStateChange(ManagedChannel channel) {
    }
}
