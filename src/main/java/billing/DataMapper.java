/*
 * Turns inputs into values through several single-method interfaces, all served by one class whose
 * kind field picks the branch of apply. Kind 1 joins every row's blob from a cursor into one byte
 * array, kind 6 encodes a messaging event report to protobuf bytes, and kind 4 and the default
 * branch call a method on the input. then() turns a Firestore cache lookup into a document or
 * null, and the remaining methods ignore kind.
 */
package billing;

import android.database.Cursor;
import android.util.JsonReader;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.util.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import io.reactivex.rxjava3.functions.Action;


import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import timber.log.Timber;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.model.Document;

public final class DataMapper implements Action, SQLiteEventStore.Function, Deferred.DeferredHandler, CrashlyticsReportJsonTransform.ObjectParser, Function, Continuation, Transformer {
    /**
     * Kinds 0, 2 and 7 have no case of their own in apply, so those three constants all take its
     * default branch.
     */
    public static final DataMapper MODEL_MAPPER = new DataMapper(0);
    public static final DataMapper BLOB_CONCATENATOR = new DataMapper(1);
    public static final DataMapper SOURCE_CACHE_CHECKER = new DataMapper(2);
    public static final DataMapper MESSAGE_SERIALIZER = new DataMapper(4);
    public static final DataMapper DOCUMENT_SERIALIZER = new DataMapper(6);
    public static final DataMapper MESSAGE_DECODER = new DataMapper(7);
    /**
     * Read only by apply; then, handle, parse and run act the same for every kind.
     */
    public final int kind;

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 1:
                {
                    // Concatenates the blobs of all rows into one array.
                    Cursor cursor = (Cursor) input;
                    // Two passes: the first stores each row's blob and sums the lengths, so the
                    // result can be allocated once at its exact size. Rows with blobs of 3 and 5
                    // bytes give an 8-byte array with the second copied at offset 3; an empty
                    // cursor gives a zero-length array.
                    ArrayList blobs = new ArrayList<>();
                    int totalLength = 0;
                    while (cursor.moveToNext()) {
                        // Only column 0 is read, and each value must be a non-null blob since its
                        // length is added to the total.
                        byte[] blob = cursor.getBlob(0);
                        blobs.add(blob);
                        totalLength += blob.length;
                    }
                    byte[] merged = new byte[totalLength];
                    int offset = 0;
                    for (int index = 0; index < blobs.size(); index++) {
                        byte[] blob = (byte[]) blobs.get(index);
                        System.arraycopy(blob, 0, merged, offset, blob.length);
                        offset += blob.length;
                    }
                    return merged;
                }
            case 4:
                return ((ka.m_2) input).g();
            case 6:
                {
                    MessagingClientEventExtension report = (MessagingClientEventExtension) input;
                    // Both checks throw NullPointerException before any bytes are written if the
                    // input or the shared encoder is null.
                    Objects.requireNonNull(report);
                    ProtobufEncoder encoder = ProtoEncoderDoNotUse.ENCODER;
                    Objects.requireNonNull(encoder);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.encode(report, stream);
                    } catch (IOException e) {}
                    // An IOException from encode is caught, so the bytes in the stream at that
                    // point are still returned.
                    return stream.toByteArray();
                }
            default:
                return ((pb.i_2) input).m();
        }
    }

    public DataMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object then(Task task) throws FirebaseFirestoreException {
        // A failed task makes getResult throw here, before any document check runs.
        Document document = (Document) task.getResult();
        // When isFoundDocument() is false, the result is null if isNoDocument() holds; otherwise an
        // UNAVAILABLE exception is thrown.
        if (!document.isFoundDocument()) {
            if (!document.isNoDocument()) {
                throw new FirebaseFirestoreException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)",
                        FirebaseFirestoreException.Code.UNAVAILABLE);
            }
            // A null result lets the caller tell a document known to be absent from one the cache
            // cannot answer for.
            document = null;
        }
        return document;
    }

    @Override
    public final void handle(Provider provider) {}

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return CrashlyticsReportJsonTransform.b(reader);
    }

    @Override
    public final void run() {
        Timber.e("syncAnonymous:TRAFFIC success");
    }
}
