/*
 * Serves two unrelated callbacks through three shared Object fields. As an Rx source, subscribe
 * treats them as FirebaseAuth, email and password, starts account creation and binds the resulting
 * Task to the emitter. As a SQLiteEventStore function, apply treats them as the event store, a map
 * from log source to dropped-event lists, and a ClientMetrics.Builder. It then reads dropped-event
 * rows from the cursor, adds the time window and storage size, and builds a ClientMetrics. Each
 * method casts the fields without checks, so the constructor arguments must fit the role the
 * instance is given.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.ClientMetrics;
import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.firebase.transport.LogSourceMetrics;
import com.google.android.datatransport.runtime.firebase.transport.StorageMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import g7.td_2;
import g7.ue_2;
import g7.we_2;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import k9.w_2;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import app.measurement.FirestoreExtensions;

public final class CreateUserTask implements ObservableOnSubscribe, SQLiteEventStore.Function {
    /**
     * The field names fit apply; subscribe reads eventMap as the email and builder as the
     * password.
     */
    public final Object store;
    public final Object eventMap;
    public final Object builder;

    public CreateUserTask(Object store, Object eventMap, Object builder) {
        this.store = store;
        this.eventMap = eventMap;
        this.builder = builder;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Task task = createUserWithEmailAndPassword(this.store, (String) this.eventMap, (String) this.builder);
        Intrinsics.checkNotNullExpressionValue(task, "this.createUserWithEmail\u2026Password(email, password)");
        FirestoreExtensions.bindToEmitter(task, emitter);
    }

    /**
     * An empty email or password makes Preconditions.checkNotEmpty throw before any request is
     * built, so the emitter is never bound in that case.
     */
    private static Task createUserWithEmailAndPassword(Object store, String email, String password) {
        FirebaseAuth firebaseAuth = (FirebaseAuth) store;

        Intrinsics.checkNotNullParameter(firebaseAuth, "$this_rxCreateUserWithEmailAndPassword");
        Intrinsics.checkNotNullParameter(email, "$email");
        Intrinsics.checkNotNullParameter(password, "$password");
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);

        /*
         * Translated SIGN UP method from FirebaseAuth
         */
        we_2 firebaseAuthApi = firebaseAuth.e;
        FirebaseApp firebaseApp = firebaseAuth.a;
        String tenantId = firebaseAuth.i;
        w_2 identityListener = new w_2(firebaseAuth);
        //End translate

        Objects.requireNonNull(firebaseAuthApi);
        // The request is created from email, password and tenantId, given firebaseApp through f
        // and identityListener through d. firebaseAuthApi.a then returns the Task that subscribe
        // binds.
        ue_2 createUserRequest = new td_2(email, password, tenantId);
        createUserRequest.f(firebaseApp);
        createUserRequest.d(identityListener);
        return firebaseAuthApi.a(createUserRequest);
    }

    @Override
    public final Object apply(Object input) {
        SQLiteEventStore eventStore = (SQLiteEventStore) this.store;
        Map map = (Map) this.eventMap;
        ClientMetrics.Builder builder = (ClientMetrics.Builder) this.builder;
        // The cursor is read as rows of log source key in column 0, reason code in column 1 and
        // dropped count in column 2.
        Cursor cursor = (Cursor) input;
        Objects.requireNonNull(eventStore);
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
        while(cursor.moveToNext()){
            String key = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            LogEventDropped.Reason eventDroppedReason;
            // Codes 0 to 6 each map to one reason. Any other code, for example 9, is logged and
            // falls back to REASON_UNKNOWN, just as 0 does.
            switch (reasonCode){
                case 0:
                    eventDroppedReason = unknownReason;
                    break;
                case 1:
                    eventDroppedReason = LogEventDropped.Reason.MESSAGE_TOO_OLD;
                    break;
                case 2:
                    eventDroppedReason = LogEventDropped.Reason.CACHE_FULL;
                    break;
                case 3:
                    eventDroppedReason = LogEventDropped.Reason.PAYLOAD_TOO_BIG;
                    break;
                case 4:
                    eventDroppedReason = LogEventDropped.Reason.MAX_RETRIES_REACHED;
                    break;
                case 5:
                    eventDroppedReason = LogEventDropped.Reason.INVALID_PAYLOD;
                    break;
                case 6:
                    eventDroppedReason = LogEventDropped.Reason.SERVER_ERROR;
                    break;
                default:
                    Logging.d("SQLiteEventStore", "%d is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN", reasonCode);
                    eventDroppedReason = unknownReason;
                    break;
            }
            long droppedCount = cursor.getLong(2);
            // Rows sharing a key append to one list. Two rows for source "x" with codes 2 and 3
            // give "x" a list of a CACHE_FULL entry and a PAYLOAD_TOO_BIG entry, each with its own
            // count.
            if (!map.containsKey(key)) {
                map.put(key, new ArrayList());
            }
            ((List) map.get(key)).add(new LogEventDropped(droppedCount, eventDroppedReason));
        }
        // Every entry in the map becomes one LogSourceMetrics with an unmodifiable view of its
        // list, including entries already in the map before this call. Entries are appended to the
        // builder in the map's iteration order.
        Iterator iterator = map.entrySet().iterator();
        while(iterator.hasNext()){
            Map.Entry entry = (Map.Entry) iterator.next();
            int defaultValue = LogSourceMetrics.c;
            new ArrayList();
            LogSourceMetrics logEvent = new LogSourceMetrics((String) entry.getKey(), Collections.unmodifiableList((List) entry.getValue()));
            builder.log_source_metrics_.add(logEvent);
        }
        // currentTime is handed to t5.k_2, and the result that tryWithCursor gives back from the
        // single-row query is used as the builder's TimeWindow.
        long currentTime = eventStore.wallClock.getTime();

        final SQLiteDatabase database = eventStore.getDb();
        // endTransaction in finally closes the transaction even if the query or the cast throws.
        // The exception then propagates and window_ is never set.
        database.beginTransaction();
        TimeWindow timeWindow;
        try{
            timeWindow = (TimeWindow) SQLiteEventStore.tryWithCursor(database.rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state LIMIT 1", new String[0]), new t5.k_2(currentTime));
            database.setTransactionSuccessful();
        }finally {
            database.endTransaction();
        }
        builder.window_ = timeWindow;

        long pageCount = eventStore.getDb().compileStatement("PRAGMA page_count").simpleQueryForLong();
        // The database size is page_size times page_count. For example, 4096-byte pages times 250
        // pages gives 1,024,000 bytes, reported against the default maxStorageSizeInBytes as the
        // limit.
        long size = eventStore.getDb().compileStatement("PRAGMA page_size").simpleQueryForLong() * pageCount;
        long limit = EventStoreConfig.DEFAULT.maxStorageSizeInBytes;
        StorageMetrics cacheSize = new StorageMetrics(size, limit);
        builder.global_metrics_ = new GlobalMetrics(cacheSize);

        builder.app_namespace_ = eventStore.packageName.get();

        // builder.log_source_metrics_ is wrapped unmodifiable in the result.
        return new ClientMetrics(builder.window_, Collections.unmodifiableList(builder.log_source_metrics_), builder.global_metrics_, builder.app_namespace_);
    }
}
