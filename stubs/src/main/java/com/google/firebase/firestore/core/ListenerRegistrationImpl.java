/* Stand-in for Firestore's ListenerRegistrationImpl: remove() takes the query listener off the client. */
package com.google.firebase.firestore.core;

import com.google.firebase.firestore.ListenerRegistration;

public final class ListenerRegistrationImpl implements ListenerRegistration {
    private final FirestoreClient client;
    private final QueryListener listener;

    public ListenerRegistrationImpl(FirestoreClient client, QueryListener listener, AsyncEventListener asyncListener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void remove() {
        client.listeners.remove(listener);
    }
}
