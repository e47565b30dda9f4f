/*
 * Adds this session's upload and download amounts to the totals stored in a snapshot's traffic map
 * and returns a Completable that writes the new totals back, with a timestamp, to the given
 * collection and document. Missing or wrongly typed stored values count as zero.
 */
package billing;

import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import app.billing.RxActionRunner;
import app.measurement.FirestoreExtensions;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldPath;

public final class TrafficUpdateFunction implements Function {
    /**
     * Amounts to add to the stored totals, not absolute values.
     */
    public final long baseUpload;
    public final long baseDownload;
    public final String collectionName;
    public final String documentId;

    @Override
    public final Object apply(Object value) {
        long addedUpload = baseUpload;
        long addedDownload = baseDownload;
        String collection = collectionName;
        String document = documentId;
        DocumentSnapshot snapshot = (DocumentSnapshot) value;
        Intrinsics.checkNotNullParameter(collection, "$collection");
        Intrinsics.checkNotNullParameter(document, "$documentId");
        Intrinsics.checkNotNullParameter(snapshot, "snapshot");
        Object trafficValue = snapshot.get(FieldPath.fromDotSeparatedPath("traffic"));
        Map traffic;
        // A traffic field that is absent or not a map counts as no stored traffic.
        if (trafficValue instanceof Map) {
            traffic = (Map) trafficValue;
        } else {
            traffic = null;
        }
        Object uploadValue;
        if (traffic == null) {
            uploadValue = null;
        } else {
            uploadValue = traffic.get("upload");
        }
        Long storedUpload;
        // Only a Long counts; any other stored type, such as a floating value, is read as 0.
        if (uploadValue instanceof Long) {
            storedUpload = (Long) uploadValue;
        } else {
            storedUpload = null;
        }
        long zero = 0L;
        long upload = storedUpload == null ? 0L : storedUpload.longValue();
        Object downloadValue;
        if (traffic == null) {
            downloadValue = null;
        } else {
            downloadValue = traffic.get("download");
        }
        Long storedDownload;
        if (downloadValue instanceof Long) {
            storedDownload = (Long) downloadValue;
        } else {
            storedDownload = null;
        }
        long download = storedDownload != null ? storedDownload.longValue() : zero;
        // Stored upload 1000 plus 250 gives 1250; with no stored value the total is just 250.
        long totalUpload = upload + addedUpload;
        long totalDownload = download + addedDownload;
        Pair[] entries = new Pair[3];
        entries[0] = new Pair<>("upload", totalUpload);
        entries[1] = new Pair<>("download", totalDownload);
        Calendar now = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(now, "getInstance()");
        String updatedAt = FirestoreExtensions.timestampOf(now);
        // The key is spelled updateAt and is kept as the field name written.
        entries[2] = new Pair<>("updateAt", updatedAt);
        // A LinkedHashMap keeps upload, download, updateAt in insertion order, sized by
        // mapCapacity for three entries.
        LinkedHashMap trafficMap = new LinkedHashMap<>(MapsKt.mapCapacity(3));
        MapsKt.putAll(trafficMap, entries);
        Map data = MapsKt.mapOf(new Pair<>("traffic", trafficMap));
        Timber.d(Intrinsics.stringPlus("syncTraffic: ", data));
        // Nothing is written until the Completable is subscribed; Completable.create runs the
        // RxActionRunner once per subscription, while the log line above runs when apply does.
        return Completable.create(new RxActionRunner(cf.b_2.g().collection(collection).document(document), data, 0));
    }

    public TrafficUpdateFunction(long baseUpload, long baseDownload, String collectionName, String documentId) {
        this.baseUpload = baseUpload;
        this.baseDownload = baseDownload;
        this.collectionName = collectionName;
        this.documentId = documentId;
    }
}
