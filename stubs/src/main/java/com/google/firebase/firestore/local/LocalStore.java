// Stand-in for Firestore's LocalStore (dead branch of billing/AnonymousUserTask): members the code names only.
package com.google.firebase.firestore.local;

import com.google.protobuf.ByteString;

import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.MutationBatch;

public final class LocalStore {
    public static int sequence;
    public MutationQueue mutationQueue;
    public RemoteDocumentCache remoteDocuments;
    public DocumentOverlayCache documentOverlayCache;
    public LocalDocumentsView localDocuments;

    public interface MutationQueue {
        void acknowledgeBatch(MutationBatch batch, ByteString streamToken);

        void removeMutationBatch(MutationBatch batch);

        void performConsistencyCheck();
    }

    public interface RemoteDocumentCache {
        MutableDocument get(DocumentKey key);

        void add(MutableDocument document, SnapshotVersion readTime);
    }

    public interface DocumentOverlayCache {
        void removeOverlaysForBatchId(int batchId);
    }
}
