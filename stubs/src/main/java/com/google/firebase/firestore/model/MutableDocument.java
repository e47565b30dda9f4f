// Stand-in for Firestore's MutableDocument (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model;

public final class MutableDocument {
    public DocumentKey key;
    public SnapshotVersion version;

    public boolean isValidDocument() {
        return false;
    }
}
