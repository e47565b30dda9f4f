// Stand-in for Firestore's LocalStore (dead branch of billing/AnonymousUserTask): members the code names only.
package local;

import bytes.ByteSequence;

import model.DocumentKey;
import model.MutableDocument;
import model.SnapshotVersion;

import mutation.MutationBatch;

public final class DocumentStore {
    public static int sequence;
    public MutationQueue mutationQueue;
    public DocumentCache documentCache;
    public BatchTracker batchTracker;
    public LocalView localView;

    public interface MutationQueue {
        void acknowledgeBatch(MutationBatch batch, ByteSequence streamToken);

        void removeBatch(MutationBatch batch);

        void checkConsistency();
    }

    public interface DocumentCache {
        MutableDocument get(DocumentKey key);

        void add(MutableDocument document, SnapshotVersion readTime);
    }

    public interface BatchTracker {
        void markProcessed(int batchId);
    }
}
