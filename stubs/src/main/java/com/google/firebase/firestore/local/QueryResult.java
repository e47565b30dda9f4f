// Stand-in for Firestore's QueryResult (dead branch of billing/TaskCallable): members the code names only.
package com.google.firebase.firestore.local;

public final class QueryResult {
    public Object documents;
    public Object remoteKeys;
}
