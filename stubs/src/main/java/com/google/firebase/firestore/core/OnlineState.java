/* Stand-in for Firestore's OnlineState. */
package com.google.firebase.firestore.core;

public enum OnlineState {
    ONLINE,
    OFFLINE
}
