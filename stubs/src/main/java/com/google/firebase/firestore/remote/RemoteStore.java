/*
 * Stand-in for Firestore's RemoteStore: its online state tracker, whether it may use the network
 * (networkEnabled), and the stream restart (restartNetwork()), which has no streams to restart here.
 */
package com.google.firebase.firestore.remote;

import com.google.firebase.firestore.core.OnlineState;

public final class RemoteStore {
    public final OnlineStateTracker onlineStateTracker = new OnlineStateTracker();
    public boolean networkEnabled;

    public void restartNetwork() {
    }

    public static final class OnlineStateTracker {
        public OnlineState state = OnlineState.OFFLINE;
    }
}
