/* Stand-in for Firebase components' Deferred: its handler (DeferredHandler) gets the provider once one is available. */
package com.google.firebase.inject;

public interface Deferred {
    interface DeferredHandler {
        void handle(Provider provider);
    }
}
