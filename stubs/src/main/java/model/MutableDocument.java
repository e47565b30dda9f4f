// Stand-in for Firestore's MutableDocument (dead branch of billing/AnonymousUserTask): members the code names only.
package model;

public final class MutableDocument {
    public DocumentKey key;
    public SnapshotVersion version;

    public boolean isValid() {
        return false;
    }
}
