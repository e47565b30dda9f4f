package billing;

import ads.BatchResult;

import app.billing.BillingFlowLauncher;
import app.measurement.FirestoreExtensions;

import bytes.ByteSequence;

import com.google.firebase.firestore.a_2;

import common.Supplier;

import data.FirestoreProvider;

import documents.DocumentData;

import io.reactivex.rxjava3.functions.Function;

import immutable.SortedMap;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import local.DocumentStore;
import local.LocalView;

import model.DocumentKey;
import model.MutableDocument;
import model.SnapshotVersion;

import mutation.Mutation;
import mutation.MutationBatch;
import mutation.MutationResult;

import io.reactivex.rxjava3.core.Observable;

import queries.SqlQuery;

import splash.Assertions;

import storage.StorageClient;

import sync.LockGuard;

/**
 * The two fields mean different things per entry point: apply takes a map and an anonymous id, get
 * a DocumentStore and BatchResult, execute a StorageClient and SqlQuery.
 */
public final class AnonymousUserTask implements Function, LockGuard.CriticalSection, Supplier {
    public final Object first;
    public final Object second;

    public AnonymousUserTask(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public Object apply(Object obj) {
        Map map = (Map) this.first;
        String anonymousId = (String) this.second;
        DocumentData it = (DocumentData) obj;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(anonymousId, "$anonymousId");
        Intrinsics.checkNotNullParameter(it, "it");
        // createAt is added only when the loaded document lacks it, so an existing creation time
        // is never overwritten; this adds to the caller's map.
        if (it.get("createAt") == null) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            map.put("createAt", FirestoreExtensions.timestampOf(calendar));
        }
        a_2 ref = FirestoreProvider.getFirestore().a("anonymous").b(anonymousId);
        return Observable.create(new BillingFlowLauncher(ref, map)).singleOrError();
    }

    @Override
    public Object get() {
        DocumentStore store = (DocumentStore) this.first;
        BatchResult batch = (BatchResult) this.second;
        int i = DocumentStore.sequence;
        Objects.requireNonNull(store);
        MutationBatch batchResult = (MutationBatch) batch.batch;
        // The batch is acknowledged first; it is removed only after its results reach the document
        // cache.
        store.mutationQueue.acknowledgeBatch(batchResult, (ByteSequence) batch.streamToken);
        MutationBatch batchResult2 = (MutationBatch) batch.batch;
        HashSet hashSet = (HashSet) batchResult2.getKeys();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            DocumentKey key = (DocumentKey) it.next();
            MutableDocument document = store.documentCache.get(key);
            SnapshotVersion documentVersion = (SnapshotVersion) ((SortedMap) batch.docVersions).get(key);
            Assertions.check(documentVersion != null, "docVersions should contain every doc in the write.");
            // Results are applied only when the cached copy is older than the version written, so
            // a newer cached document stays untouched.
            if (document.version.compareTo(documentVersion) < 0) {
                int size = batchResult2.mutations.size();
                List list = (List) batch.results;
                // Results are matched to mutations by index, so both lists must be the same
                // length.
                Assertions.check(list.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(list.size()));
                for (int i2 = 0; i2 < size; i2++) {
                    Mutation mutation = batchResult2.mutations.get(i2);
                    if (mutation.key.equals(document.key)) {
                        mutation.applyResult(document, (MutationResult) list.get(i2));
                    }
                }
                // Documents left invalid after applying results are not written back to the cache.
                if (document.isValid()) {
                    store.documentCache.add(document, (SnapshotVersion) batch.commitVersion);
                }
            }
        }
        store.mutationQueue.removeBatch(batchResult2);
        store.mutationQueue.checkConsistency();
        store.batchTracker.markProcessed(((MutationBatch) batch.batch).batchId);
        LocalView localView = store.localView;
        HashSet hashSet2 = new HashSet();
        // Only keys whose mutation returned field results have their local view recalculated.
        for (int i3 = 0; i3 < ((List) batch.results).size(); i3++) {
            if (!((MutationResult) ((List) batch.results).get(i3)).fieldResults.isEmpty()) {
                hashSet2.add(((MutationBatch) batch.batch).mutations.get(i3).key);
            }
        }
        localView.recalculate(hashSet2);
        // Returns local documents for every key in the batch, not only the recalculated ones.
        return store.localView.getDocuments(batchResult.getKeys());
    }

    @Override
    public Object execute() {
        StorageClient client = (StorageClient) this.first;
        SqlQuery sqLiteQuery = (SqlQuery) this.second;
        return client.database.load(sqLiteQuery);
    }
}
