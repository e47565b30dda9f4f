/* Stand-in for Firestore's Listener, the callback type DbResultMapper implements: onValue(value) takes one value. */
package com.google.firebase.firestore.util;

public interface Listener {
    void onValue(Object value);
}
