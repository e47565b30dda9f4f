/*
 * Holds two values and serves three unrelated callers, each reading the fields as its own types.
 * apply, reached from saveAnonymousData, stamps createAt when the loaded document lacks it and
 * emits the write of the map to anonymous/<id> through BillingFlowLauncher. get acknowledges a
 * finished Firestore mutation batch in a LocalStore: it updates stored remote documents, drops the
 * batch and its overlays, recalculates overlays for transformed keys and returns the resulting
 * local documents. execute loads the pending event batch for a transport context from an
 * Uploader's event store. Calling an entry point on an object built for another one fails with
 * ClassCastException.
 */
package billing;

import app.billing.BillingFlowLauncher;
import app.measurement.FirestoreExtensions;

import com.google.protobuf.ByteString;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.local.LocalDocumentsView;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.SnapshotVersion;
import com.google.firebase.firestore.model.mutation.Mutation;
import com.google.firebase.firestore.model.mutation.MutationBatch;
import com.google.firebase.firestore.model.mutation.MutationBatchResult;
import com.google.firebase.firestore.model.mutation.MutationResult;
import com.google.firebase.firestore.util.Assert;
import com.google.firebase.firestore.util.Supplier;

import com.google.firebase.firestore.FirebaseFirestore;

import com.google.firebase.firestore.DocumentSnapshot;

import io.reactivex.rxjava3.functions.Function;

import com.google.firebase.database.collection.ImmutableSortedMap;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.firestore.model.DocumentKey;

import io.reactivex.rxjava3.core.Observable;

/**
 * The two fields mean different things per entry point: apply takes a map and an anonymous id, get
 * a LocalStore and MutationBatchResult, execute an Uploader and TransportContext.
 */
public final class AnonymousUserTask implements Function, SynchronizationGuard.CriticalSection, Supplier {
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
        DocumentSnapshot it = (DocumentSnapshot) obj;
        Intrinsics.checkNotNullParameter(map, "$map");
        Intrinsics.checkNotNullParameter(anonymousId, "$anonymousId");
        Intrinsics.checkNotNullParameter(it, "it");
        // The check reads the stored document, not the map, so only the first write sets createAt
        // and later writes do not add it again.
        if (it.get("createAt") == null) {
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // The caller's map is changed in place.
            map.put("createAt", FirestoreExtensions.timestampOf(calendar));
        }
        DocumentReference ref = FirebaseFirestore.getInstance().collection("anonymous").document(anonymousId);
        // singleOrError fails the Single if the launcher emits no item or more than one.
        return Observable.create(new BillingFlowLauncher(ref, map)).singleOrError();
    }

    @Override
    public Object get() {
        LocalStore store = (LocalStore) this.first;
        MutationBatchResult batch = (MutationBatchResult) this.second;
        int i = LocalStore.sequence;
        Objects.requireNonNull(store);
        MutationBatch batchResult = (MutationBatch) batch.batch;
        store.mutationQueue.acknowledgeBatch(batchResult, (ByteString) batch.streamToken);
        MutationBatch batchResult2 = (MutationBatch) batch.batch;
        HashSet hashSet = (HashSet) batchResult2.getKeys();
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            DocumentKey key = (DocumentKey) it.next();
            MutableDocument document = store.remoteDocuments.get(key);
            SnapshotVersion documentVersion = (SnapshotVersion) ((ImmutableSortedMap) batch.docVersions).get(key);
            // Every key the batch wrote must have a version, or the hard assertion throws.
            Assert.hardAssert(documentVersion != null, "docVersions should contain every doc in the write.");
            // Results are applied only when the stored document is older than the written version;
            // a document at version 5 with a written version 7 is updated, one already at 7 is
            // left as it is.
            if (document.version.compareTo(documentVersion) < 0) {
                int size = batchResult2.mutations.size();
                List list = (List) batch.mutationResults;
                // Mutations and results are matched by index, so their counts must agree.
                Assert.hardAssert(list.size() == size, "Mismatch between mutations length (%d) and results length (%d)", Integer.valueOf(size), Integer.valueOf(list.size()));
                for (int index = 0; index < size; index++) {
                    Mutation mutation = batchResult2.mutations.get(index);
                    // Only mutations for this document's key are applied, each with the result at
                    // its own index.
                    if (mutation.key.equals(document.key)) {
                        mutation.applyToRemoteDocument(document, (MutationResult) list.get(index));
                    }
                }
                // A document that is still not valid after the mutations is not saved.
                if (document.isValidDocument()) {
                    store.remoteDocuments.add(document, (SnapshotVersion) batch.commitVersion);
                }
            }
        }
        // The acknowledged batch leaves the queue and its overlays are dropped before overlays are
        // recalculated below.
        store.mutationQueue.removeMutationBatch(batchResult2);
        store.mutationQueue.performConsistencyCheck();
        store.documentOverlayCache.removeOverlaysForBatchId(((MutationBatch) batch.batch).batchId);
        LocalDocumentsView localView = store.localDocuments;
        HashSet hashSet2 = new HashSet();
        // Only keys whose mutation returned transform results have their local view recalculated.
        for (int index = 0; index < ((List) batch.mutationResults).size(); index++) {
            if (!((MutationResult) ((List) batch.mutationResults).get(index)).transformResults.isEmpty()) {
                hashSet2.add(((MutationBatch) batch.batch).mutations.get(index).key);
            }
        }
        localView.recalculateAndSaveOverlays(hashSet2);
        // The result covers every key of the batch, not only the recalculated ones.
        return store.localDocuments.getDocuments(batchResult.getKeys());
    }

    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        // Returns whatever loadBatch gives for this transport context, unchanged.
        return uploader.eventStore.loadBatch(transportContext);
    }
}
