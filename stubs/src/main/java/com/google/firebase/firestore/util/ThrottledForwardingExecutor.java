/* Stand-in for Firestore's ThrottledForwardingExecutor: the semaphore that limits running tasks. */
package com.google.firebase.firestore.util;

import java.util.concurrent.Semaphore;

public final class ThrottledForwardingExecutor {
    public final Semaphore availableSlots;

    public ThrottledForwardingExecutor(int permits) {
        this.availableSlots = new Semaphore(permits);
    }
}
