/* Stand-in for Firestore's QueryListener: the query, listen options and listener. */
package com.google.firebase.firestore.core;

public final class QueryListener {
    public final Query query;
    public final EventManager.ListenOptions options;
    public final AsyncEventListener listener;

    public QueryListener(Query query, EventManager.ListenOptions options, AsyncEventListener listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
