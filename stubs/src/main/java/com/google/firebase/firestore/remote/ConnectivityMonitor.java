/* Stand-in for Firestore's ConnectivityMonitor and its network status. */
package com.google.firebase.firestore.remote;

public interface ConnectivityMonitor {
    enum NetworkStatus {
        REACHABLE,
        UNREACHABLE
    }
}
