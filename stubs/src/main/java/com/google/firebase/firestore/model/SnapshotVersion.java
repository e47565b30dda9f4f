// Stand-in for Firestore's SnapshotVersion (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.model;

public final class SnapshotVersion implements Comparable<SnapshotVersion> {
    @Override
    public int compareTo(SnapshotVersion other) {
        return 0;
    }
}
